/*
 * Chooses the CreationExtras for an activity-scoped view model. The caller's producer is tried
 * first, then the activity's defaults.
 */
package com.privaria.control.features.singleActivity

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SingleActivityFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity defaults are used both when no producer is given and when the producer
        // returns null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
