/*
 * Suspend callback that turns each MainGalleryData into the view model's published gallery state.
 */
package com.privaria.control.features.docs.gallery

import com.privaria.control.models.fullModel.MainGalleryData

internal class GalleryFragmentViewModelInitGalleryDataBySpaceClosure1x1(private val model: GalleryFragmentViewModel) : suspend (MainGalleryData) -> Unit {
    override suspend fun invoke(data: MainGalleryData){
        // Replaces the whole state value, after the counters are passed through createCounterItem.
        model._galleryData.value = GalleryFragmentViewModel.GalleryFragmentData(data.images, model.createCounterItem(data.counters))
    }
}
