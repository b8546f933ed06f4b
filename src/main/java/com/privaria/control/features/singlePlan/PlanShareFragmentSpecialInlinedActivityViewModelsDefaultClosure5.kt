/*
 * Uses extrasProducer's result when a producer exists. Otherwise it falls back to the hosting
 * activity's default creation extras for building view models.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PlanShareFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is read only when no producer is supplied, and requireActivity throws if
        // the fragment is detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
