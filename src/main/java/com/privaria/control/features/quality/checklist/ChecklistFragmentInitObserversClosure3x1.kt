/*
 * Suspend block that forwards each search query from the main view model into the checklist view
 * model, so the checklist follows the shared search.
 */
package com.privaria.control.features.quality.checklist

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ChecklistFragmentInitObserversClosure3x1(
    private val fragment: ChecklistFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSearchQuery.collectLatest {
            MTLogger.s("currentSearchQuery collector: $it")
            // A null query is skipped and leaves the previously applied search in place.
            it?.let {
                fragment.checklistViewModel.updateSearchQuery(it)
            }
        }
    }
}
