/*
 * Passes each non-null result emitted by the selector view model to the fragment's
 * handleSimpleSelectorResult while the calling coroutine runs.
 */
package com.privaria.control.features.createChecklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistFragmentInitObserversClosure4x1(
    private val fragment: CreateChecklistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null results are dropped without calling the handler.
        fragment.simpleSelectorViewModel.simpleSelectorResult.collectLatest { simpleSelectorResult ->
            simpleSelectorResult?.let {
                fragment.handleSimpleSelectorResult(it)
            }
        }
    }
}
