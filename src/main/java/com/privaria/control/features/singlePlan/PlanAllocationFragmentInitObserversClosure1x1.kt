/*
 * Suspending function object bound to one fragment; invoking it suspends until the current plan
 * flow completes or the collecting coroutine is cancelled, so it must run inside a launched
 * coroutine.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Re-fetches the allocation spaces whenever the current plan changes
internal class PlanAllocationFragmentInitObserversClosure1x1(
    private val fragment: PlanAllocationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.currentPlan.collectLatest { plan ->
            MTLogger.s("collect currentPlan $plan")
            // The emitted plan is only logged, because fetchPlanAllocationSpaces takes no
            // argument.
            fragment.singlePlanViewModel.fetchPlanAllocationSpaces()
        }
    }
}
