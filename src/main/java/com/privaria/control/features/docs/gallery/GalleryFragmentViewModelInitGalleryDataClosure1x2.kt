/*
 * Suspend callback that logs each MainGalleryData, then publishes it as the view model's gallery
 * state.
 */
package com.privaria.control.features.docs.gallery

import com.privaria.control.models.fullModel.MainGalleryData
import com.privaria.control.utils.MTLogger

internal class GalleryFragmentViewModelInitGalleryDataClosure1x2(private val model: GalleryFragmentViewModel) : suspend (MainGalleryData) -> Unit {
    override suspend fun invoke(data: MainGalleryData){
        MTLogger.s("fetchAllGalleryUseCase collect latest: $data")
        // Logging comes first, so the entry appears even if createCounterItem throws.
        model._galleryData.value = GalleryFragmentViewModel.GalleryFragmentData(data.images, model.createCounterItem(data.counters))
    }
}
