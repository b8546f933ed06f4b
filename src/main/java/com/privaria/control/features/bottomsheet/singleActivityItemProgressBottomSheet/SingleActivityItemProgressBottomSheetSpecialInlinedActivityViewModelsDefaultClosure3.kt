package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default ViewModel factory.
 *
 * @param fragment Owner fragment.
 */
class SingleActivityItemProgressBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Pairs with the activity's store so the factory and the store come from the same owner.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
