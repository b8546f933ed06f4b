/*
 * Yields view model creation extras from the given producer, or else from the host activity's
 * defaults.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FillIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    val extrasProducer: (() -> CreationExtras?)?,
    val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, falls through to the activity;
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
