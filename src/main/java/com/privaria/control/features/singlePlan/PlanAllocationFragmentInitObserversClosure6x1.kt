/*
 * Watches the simple selector data flow and opens the fragment's simple selector for each emission
 * that carries items.
 */
package com.privaria.control.features.singlePlan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanAllocationFragmentInitObserversClosure6x1(
    private val fragment: PlanAllocationFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { data ->
            if (data.items != null) {
                fragment.openSimpleSelector(data)
            }
        }
    }
}
