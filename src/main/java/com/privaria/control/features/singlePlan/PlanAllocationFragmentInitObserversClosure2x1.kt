/*
 * Suspending function object that keeps the fragment's sub-project label in step with the view
 * model's header text flow, running until that flow completes or the coroutine is cancelled.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanAllocationFragmentInitObserversClosure2x1(
    private val fragment: PlanAllocationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.projectHeader.collectLatest { headerText ->
            MTLogger.s("headerText: $headerText")
            // Null header values are logged but leave the label as it was.
            if (headerText != null) {
                // The safe calls skip the update when the binding or label is null.
                fragment.binding?.planAllocationSubProject?.text = headerText
            }
        }
    }
}
