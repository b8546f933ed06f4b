/*
 * Suspend callback that logs each GalleryData value it receives and passes any non-null value to
 * the sheet's updateGallery.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.utils.MTLogger

internal class AddWeatherBottomSheetInitObserversClosure1x1x1(
    private val sheet: AddWeatherBottomSheet
) : suspend (GalleryData?) -> Unit {
    override suspend fun invoke(value: GalleryData?) {
        MTLogger.s("galleryData: $value")
        value?.let { sheet.updateGallery(it) }
    }
}
