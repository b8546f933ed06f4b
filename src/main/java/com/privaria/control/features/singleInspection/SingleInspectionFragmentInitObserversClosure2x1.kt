/*
 * Collects the view model's tab flow for inspection items and rebuilds the fragment's tab layout
 * from each value, with collectLatest dropping an unfinished rebuild when newer data arrives.
 */
package com.privaria.control.features.singleInspection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleInspectionFragmentInitObserversClosure2x1(
    private val fragment: SingleInspectionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleInspectionViewModel.inspectionItemsTabFlow.collectLatest { data ->
            fragment.initializeTabLayout(data)
        }
    }
}
