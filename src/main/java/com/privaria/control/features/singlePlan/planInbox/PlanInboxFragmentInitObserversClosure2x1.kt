/*
 * Rebuilds the fragment's tab layout from each inbox data value the view model emits.
 */
package com.privaria.control.features.singlePlan.planInbox

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Reacts to inbox data changes. */
internal class PlanInboxFragmentInitObserversClosure2x1(
    private val fragment: PlanInboxFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.inboxData.collectLatest { data ->
            MTLogger.s("space data: $data")
            // Under collectLatest, this rebuild is cancelled if newer data arrives before it
            // finishes.
            fragment.initializeTabLayout(data)
        }
    }
}
