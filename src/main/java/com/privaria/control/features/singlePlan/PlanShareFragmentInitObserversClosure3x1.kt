/*
 * Opens the simple selector each time its view model publishes selector data. Data whose items are
 * null is ignored.
 */
package com.privaria.control.features.singlePlan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanShareFragmentInitObserversClosure3x1(
    private val fragment: PlanShareFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, newer data cancels any unfinished handling of older data.
        fragment.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { data ->
            if (data.items != null) {
                fragment.openSimpleSelector(data)
            }
        }
    }
}
