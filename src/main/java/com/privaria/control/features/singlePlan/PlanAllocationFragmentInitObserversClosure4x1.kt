/*
 * Suspending function object that hands each list of pre-selected ids emitted by the view model to
 * the adapter's setPreSelectedItems, running until the flow completes or the coroutine is
 * cancelled.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanAllocationFragmentInitObserversClosure4x1(
    private val fragment: PlanAllocationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.setPreSelectedToAdapter.collectLatest { data: List<Long>? ->
            MTLogger.s("setPreSelectedToAdapter data: $data")
            // Both the binding and the list must be non-null; otherwise the emission is only
            // logged and the adapter is left untouched.
            if (fragment.binding != null) {
                if (data != null) {
                    // A null adapter skips the call without error.
                    fragment.adapter?.setPreSelectedItems(data)
                }
            }
        }
    }
}
