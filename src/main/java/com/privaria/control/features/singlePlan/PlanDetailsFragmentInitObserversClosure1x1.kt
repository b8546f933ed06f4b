/*
 * Collects the view model's plan details in a coroutine, logs each value and passes the non-null
 * ones to the fragment's handleDetails.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanDetailsFragmentInitObserversClosure1x1(
    val fragment: PlanDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running handler when a newer value arrives.
        fragment.singlePlanViewModel.planDetails.collectLatest { data ->
            MTLogger.s("selectedAssignee data: $data")
            data?.let {
                fragment.handleDetails(data)
            }
        }
    }
}
