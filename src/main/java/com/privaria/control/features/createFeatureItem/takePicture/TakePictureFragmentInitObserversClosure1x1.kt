/*
 * Collects the gallery manager's takePictureData flow and hands each emitted list to
 * onPreviewGalleryItems; with collectLatest, a newer list cancels a handler that is still running.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TakePictureFragmentInitObserversClosure1x1(
    private val fragment: TakePictureFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createFeatureItemViewModel.galleryManagerUtil.takePictureData.collectLatest { list ->
            fragment.onPreviewGalleryItems(list)
        }
    }
}
