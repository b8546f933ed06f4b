/*
 * Watches the selector view model's data flow and opens the fragment's simple selector for each
 * emission that carries items.
 */
package com.privaria.control.features.createChecklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistFragmentInitObserversClosure3x1(
    private val fragment: CreateChecklistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { simpleSelectorData ->
            // Only open the selector once there are items to show
            simpleSelectorData.items?.let {
                // An empty but non-null items list still reaches openSimpleSelector, and the whole
                // data object is passed, not only its items.
                fragment.openSimpleSelector(simpleSelectorData)
            }
        }
    }
}
