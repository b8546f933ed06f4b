/*
 * Suspend block that watches startCameraFlow and, on true, starts the fragment's camera flow with
 * parent type singleRFIAnswer; null and false values are skipped.
 */
package com.privaria.control.features.singleRFI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleRFIFragmentInitObserversClosure6x1(
    private val fragment: SingleRFIFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleRFIViewModel.startCameraFlow.collectLatest {
            it?.let {
                if (it) {
                    fragment.startCameraFlow(parentType = "singleRFIAnswer")
                    // Setting the backing flag back to false consumes the request once the camera
                    // flow has started.
                    fragment.singleRFIViewModel._startCameraFlow.value = false
                }
            }
        }
    }
}
