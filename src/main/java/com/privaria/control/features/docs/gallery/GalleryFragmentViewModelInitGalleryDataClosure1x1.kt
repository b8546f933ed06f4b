/*
 * Suspend callback that only logs each received MainGalleryData and leaves the gallery state
 * untouched.
 */
package com.privaria.control.features.docs.gallery

import com.privaria.control.models.fullModel.MainGalleryData
import com.privaria.control.utils.MTLogger

internal class GalleryFragmentViewModelInitGalleryDataClosure1x1 : suspend (MainGalleryData) -> Unit {
    override suspend fun invoke(data: MainGalleryData){
        // Logs the data's string form.
        MTLogger.s("fetchAllGalleryUseCase on Each: $data")
    }
}
