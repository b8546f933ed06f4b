/*
 * Suspending block that logs each plan action from the plans view model and passes it to the
 * fragment's handlePlanAction.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure8x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.plansViewModel.planAction.collectLatest { planAction ->
            MTLogger.s("planAction: $planAction")
            // A newer action cancels this call only at a suspension point inside handlePlanAction.
            fragment.handlePlanAction(planAction)
        }
    }
}
