/*
 * Shows the action-button row only while the view model's selected-spaces collection is non-empty.
 */
package com.privaria.control.features.singlePlan.planInbox

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope

/** Reacts to selected spaces set changes. */
internal class PlanInboxFragmentInitObserversClosure3x1(
    private val fragment: PlanInboxFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses collect rather than collectLatest, so every emission is fully processed in order.
        fragment.singlePlanViewModel.selectedSpaces.collect { data ->
            MTLogger.s("selectedSpaces data: $data")
            val planInboxBinding = fragment.binding ?: return@collect
            // An empty selection hides the buttons, and any selected space shows them.
            planInboxBinding.planInboxBtnsLayout.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
