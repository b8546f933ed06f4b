/*
 * Watches the simple selector result flow and forwards each non-null result to the fragment,
 * suspending until the flow ends or the scope is cancelled.
 */
package com.privaria.control.features.singlePlan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanAllocationFragmentInitObserversClosure7x1(
    private val fragment: PlanAllocationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleSelectorResult.collectLatest { result ->
            if (result != null) {
                fragment.handleSimpleSelectorResult(result)
            }
        }
    }
}
