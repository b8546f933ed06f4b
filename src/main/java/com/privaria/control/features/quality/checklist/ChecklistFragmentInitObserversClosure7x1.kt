/*
 * Suspending block that logs each workflows-with-inspections list and, while the view exists,
 * hands it to the fragment's adapter; the coroutine scope argument is ignored.
 */
package com.privaria.control.features.quality.checklist

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the workflows with inspections and passes them to the adapter.
 */
internal class ChecklistFragmentInitObserversClosure7x1(
    private val fragment: ChecklistFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.checklistViewModel.workflowsWithInspections.collectLatest { list ->
            MTLogger.s("workflowsWithInspections final collector: $list")
            // A null list or a missing binding skips the update, and a null adapter makes
            // initItems a no-op.
            if (this.fragment.binding != null && list != null) {
                this.fragment.adapter?.initItems(list)
            }
        }
    }
}
