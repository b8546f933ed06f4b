/*
 * Publishes loaded gallery data to the view model's singleInspectionItemGallery holder, so
 * observers receive the latest result.
 */
package com.privaria.control.features.singleInspection

import com.privaria.control.models.fullModel.GalleryData

internal class SingleInspectionViewModelGetGalleryDataByInspectionItemIdsClosure2(
    private val model: SingleInspectionViewModel
) : suspend (GalleryData) -> Unit {

    override suspend fun invoke(data: GalleryData) {
        model.singleInspectionItemGallery.value = data
    }
}
