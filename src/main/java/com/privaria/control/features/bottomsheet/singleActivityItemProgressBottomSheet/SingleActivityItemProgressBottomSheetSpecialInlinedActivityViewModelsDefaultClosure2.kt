package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras, falling back to `requireActivity().defaultViewModelCreationExtras`.
 *
 * @param extrasProducer Optional explicit creation extras producer.
 * @param fragment Owner fragment.
 */
class SingleActivityItemProgressBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An explicit producer wins; if it is absent or returns null, the activity's default
        // extras are used so creation still has arguments.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
