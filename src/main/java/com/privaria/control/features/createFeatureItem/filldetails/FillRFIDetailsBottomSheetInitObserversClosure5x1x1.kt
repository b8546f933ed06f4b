/*
 * Takes a possibly null gallery list, logs it, and hands a non-null list to the sheet's
 * updateGallery.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.utils.MTLogger

internal class FillRFIDetailsBottomSheetInitObserversClosure5x1x1(private val sheet: FillRFIDetailsBottomSheet) :
    suspend (List<GalleryBaseItem>?) -> Unit {

    override suspend fun invoke(galleryData: List<GalleryBaseItem>?) {
        MTLogger.s("galleryData: $galleryData")

        // A null list is logged but leaves the gallery untouched; an empty list is still passed
        // on.
        galleryData?.let {
            sheet.updateGallery(it)
        }
    }
}
