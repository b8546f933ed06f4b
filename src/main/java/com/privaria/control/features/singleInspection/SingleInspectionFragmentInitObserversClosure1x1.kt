/*
 * Collects the view model's single-inspection flow for the fragment and, for each emitted value,
 * sets up listeners again and then updates the UI.
 */
package com.privaria.control.features.singleInspection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleInspectionFragmentInitObserversClosure1x1(
    private val fragment: SingleInspectionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the block suspends and a newer value arrives, collectLatest cancels the older run.
        fragment.singleInspectionViewModel.singleInspectionFlow.collectLatest { parents ->
            fragment.initListeners()
            fragment.updateUi(parents)
        }
    }
}
