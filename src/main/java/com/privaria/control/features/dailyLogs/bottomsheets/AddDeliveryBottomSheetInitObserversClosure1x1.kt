/*
 * Collects the log record view model's gallery data and pushes each non-null value into the
 * sheet's gallery, logging every emission first.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddDeliveryBottomSheetInitObserversClosure1x1(
    private val sheet: AddDeliveryBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.galleryData.collectLatest { galleryData ->
            MTLogger.s("galleryData: $galleryData")
            // A null value is logged but skipped, so the gallery keeps whatever it last showed.
            galleryData?.let {
                sheet.updateGallery(it)
            }
        }
    }
}
