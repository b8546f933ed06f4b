/*
 * Forwards each startCamera value from the view model to onStartCamera, so a true request starts
 * the camera and is then reset to null.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TakePictureFragmentInitObserversClosure4x1(
    private val fragment: TakePictureFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createFeatureItemViewModel.startCamera.collectLatest { startCamera ->
            fragment.onStartCamera(startCamera)
        }
    }
}
