/*
 * Supplies CreationExtras for building an activity-scoped view model, preferring the caller-given
 * producer.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FillRFIDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With no producer, falls back to the activity's defaults; requireActivity throws if the
        // fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
