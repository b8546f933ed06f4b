/*
 * Runs as a coroutine body that collects the selected assignee from the fragment's
 * singlePlanViewModel and hands each value to PlanShareFragmentInitObserversClosure1x1x1.
 */
package com.privaria.control.features.singlePlan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanShareFragmentInitObserversClosure1x1(
    private val fragment: PlanShareFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels any unfinished handling of the previous assignee as soon as a
        // newer one arrives.
        fragment.singlePlanViewModel.selectedAssignee.collectLatest(
            PlanShareFragmentInitObserversClosure1x1x1(fragment)
        )
    }
}
