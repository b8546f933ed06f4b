/*
 * Feeds each non-null search result from the fragment's checklist view model into updateSearchUi
 * while the calling coroutine runs.
 */
package com.privaria.control.features.createChecklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistFragmentInitObserversClosure2x1(
    private val fragment: CreateChecklistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest suspends here until the flow ends or the coroutine is cancelled.
        fragment.createChecklistViewModel.searchResult.collectLatest { requestInfo ->
            requestInfo?.let {
                fragment.updateSearchUi(it)
            }
        }
    }
}
