/*
 * Collects the single-plan view model's pdfAction flow, passing each value to
 * PlanInboxFragmentInitObserversClosure5x1x1; collectLatest cancels a still-running handler when a
 * newer value arrives.
 */
package com.privaria.control.features.singlePlan.planInbox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanInboxFragmentInitObserversClosure5x1(private val fragment: PlanInboxFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.pdfAction.collectLatest(
            PlanInboxFragmentInitObserversClosure5x1x1(fragment)
        )
    }
}
