/*
 * Returns the producer's CreationExtras if a producer exists and yields non-null, else falls back
 * to the host activity's default creation extras.
 */
package com.privaria.control.features.plansFolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PlansFolderFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
