/*
 * Feeds each non-null inspection value from the fragment's checklist view model into updateUi
 * while the calling coroutine runs.
 */
package com.privaria.control.features.createChecklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistFragmentInitObserversClosure1x1(
    private val fragment: CreateChecklistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null values are skipped, so updateUi never receives null.
        fragment.createChecklistViewModel.inspection.collectLatest { requestInfo ->
            requestInfo?.let {
                fragment.updateUi(it)
            }
        }
    }
}
