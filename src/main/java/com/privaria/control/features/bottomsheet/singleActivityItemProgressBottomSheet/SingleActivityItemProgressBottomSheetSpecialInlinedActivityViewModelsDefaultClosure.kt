package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's ViewModelStore for activity-scoped ViewModels.
 *
 * @param fragment Owner fragment.
 */
class SingleActivityItemProgressBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * requireActivity throws if the fragment is not attached, so this must only run once the
     * fragment has a host.
     */
    override fun invoke(): ViewModelStore {
        // Using the activity's store makes the ViewModel shared with the activity and outlive this
        // sheet.
        return fragment.requireActivity().viewModelStore
    }
}
