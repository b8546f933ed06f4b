/*
 * Yields the producer's creation extras when a producer was passed in, and the host activity's
 * default extras when it is null.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is reached only when extrasProducer is null, so a supplied producer works
        // even while the fragment is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
