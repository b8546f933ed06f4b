/*
 * Yields CreationExtras for an activity-scoped view model, using the caller-given producer when
 * one exists.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FillRFIDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Otherwise falls back to the activity's default extras; requireActivity throws when the
        // fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
