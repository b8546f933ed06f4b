/*
 * Passes every plan action from the plans view model to the fragment's handlePlanAction, logging
 * each action first.
 */
package com.privaria.control.features.plansFolder

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFolderFragmentInitObserversClosure4x1(
    private val fragment: PlansFolderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.plansViewModel.planAction.collectLatest { planAction ->
            MTLogger.s("planAction: $planAction")
            // The value is passed with no null check here. collectLatest cancels a handler that is
            // still suspended when a newer action arrives.
            fragment.handlePlanAction(planAction)
        }
    }
}
