/*
 * Watches the selected counter of the fragment's single-plan view model and hands each value to
 * PlanAllocationFragmentInitObserversClosure5x1x1.
 */
package com.privaria.control.features.singlePlan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanAllocationFragmentInitObserversClosure5x1(
    private val fragment: PlanAllocationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels unfinished handling of an older value once a newer one arrives, so
        // only the latest selection completes.
        fragment.singlePlanViewModel.selectedCounter.collectLatest(
            PlanAllocationFragmentInitObserversClosure5x1x1(fragment)
        )
    }
}
