/*
 * Passes each non-null multi-selector result to the fragment's handler. It then clears the backing
 * value so that the same result is not handled a second time.
 */
package com.privaria.control.features.singlePlan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanShareFragmentInitObserversClosure4x1(
    private val fragment: PlanShareFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleMultiSelectorResult.collectLatest { result ->
            result?.let {
                // The handler runs before the reset. The null that the reset emits is then skipped
                // by the let.
                fragment.handleSimpleSelectorResult(it)
                // Consume the result so it is handled only once
                fragment.simpleSelectorViewModel._simpleMultiSelectorResult.value = null
            }
        }
    }
}
