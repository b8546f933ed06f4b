/*
 * Collects the view model's empty-state text and shows or hides the fragment's empty-inbox layout
 * to match it.
 */
package com.privaria.control.features.singlePlan.planInbox

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Reacts to empty state text. */
internal class PlanInboxFragmentInitObserversClosure1x1(
    private val fragment: PlanInboxFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished block when a newer value arrives, so only the latest
        // text is applied.
        fragment.singlePlanViewModel.emptyState.collectLatest { emptyState: String? ->
            MTLogger.s("emptyState: $emptyState")
            // Emissions that arrive while the fragment has no binding are dropped.
            val emptyPlanBinding = fragment.binding ?: return@collectLatest

            if (emptyState != null) {
                // An empty string counts as no message: "" hides the layout, while "No items"
                // shows it.
                emptyPlanBinding.planInboxEmptyLayout.visibility = if (emptyState.isNotEmpty()) View.VISIBLE else View.GONE
                emptyPlanBinding.planInboxEmpty.text = emptyState
            } else {
                // A null value also hides the layout and leaves the previous text in place.
                emptyPlanBinding.planInboxEmptyLayout.visibility = View.GONE
            }
        }
    }
}
