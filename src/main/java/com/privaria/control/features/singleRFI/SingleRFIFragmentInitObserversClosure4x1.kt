/*
 * Watches the simple selector flow and asks the fragment to open the selector for data carrying
 * items. Data with null items is skipped, and nothing is cleared afterward.
 */
package com.privaria.control.features.singleRFI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Opens the simple selector whenever selector data with items arrives. */
internal class SingleRFIFragmentInitObserversClosure4x1(
    private val fragment: SingleRFIFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { data ->
            if (data.items != null) fragment.openSimpleSelector(data)
        }
    }
}
