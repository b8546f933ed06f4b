/*
 * Feeds each value of the view model's pictureText flow to onPictureText; with collectLatest, a
 * newer value cancels an older one whose handling is still running.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TakePictureFragmentInitObserversClosure2x1(
    private val fragment: TakePictureFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createFeatureItemViewModel.pictureText.collectLatest { pictureText ->
            fragment.onPictureText(pictureText)
        }
    }
}
