/*
 * Suspend block that collects simpleMultiSelectorResult with collectLatest, so a newer value
 * cancels the still-running handler for the previous value.
 */
package com.privaria.control.features.singleRFI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleRFIFragmentInitObserversClosure5x1(
    private val fragment: SingleRFIFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleMultiSelectorResult.collectLatest(
            SingleRFIFragmentInitObserversClosure5x1x1(fragment)
        )
    }
}
