/*
 * Builds the CreationExtras for an activity-scoped view model, preferring the optional
 * extrasProducer and falling back to the host activity's default extras.
 */
package com.privaria.control.features.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RFIAssignmentBottomSheetSpecialInlinedActivityViewModelsDefaultClosure5(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return when {
            extrasProducer != null -> {
                // If a producer is given but returns null, the activity's defaults are still used,
                // so the result is never null.
                extrasProducer.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
        }
    }
}
