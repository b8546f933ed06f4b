/*
 * Supplies creation extras for a view model: the given producer's result if there is one,
 * otherwise the host activity's default extras.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FillIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure5(
    val extrasProducer: (() -> CreationExtras?)?,
    val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment has no activity.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
