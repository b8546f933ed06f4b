/*
 * Suspending function object that feeds each list from the view model's adapter items flow into
 * the fragment's adapter, running until the flow completes or the coroutine is cancelled.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanAllocationFragmentInitObserversClosure3x1(
    private val fragment: PlanAllocationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.adapterItems.collectLatest { data ->
            MTLogger.s("adapterItems data: $data")
            // When the binding or the value is null, the emission is only logged and the adapter
            // keeps its previous items.
            if (fragment.binding != null) {
                if (data != null) {
                    fragment.adapter?.initItems(data)
                }
            }
        }
    }
}
