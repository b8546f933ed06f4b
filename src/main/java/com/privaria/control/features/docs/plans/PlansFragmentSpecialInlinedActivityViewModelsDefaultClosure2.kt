/*
 * Supplies CreationExtras for an activity-scoped view model. It uses the producer's result when
 * that is non-null, and otherwise the host activity's default extras.
 */
package com.privaria.control.features.docs.plans

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PlansFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
