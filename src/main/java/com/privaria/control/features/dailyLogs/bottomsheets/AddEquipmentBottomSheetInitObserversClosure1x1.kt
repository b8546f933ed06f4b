/*
 * Collects the log-record view model's gallery data for the sheet, logging every emission and
 * forwarding non-null values to updateGallery.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Refreshes the gallery whenever new gallery data arrives.
internal class AddEquipmentBottomSheetInitObserversClosure1x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a block still running when newer data arrives.
        sheet.logRecordViewModel.galleryData.collectLatest {
            MTLogger.s("galleryData: $it")
            // Null values are logged but never reach updateGallery.
            it?.let { sheet.updateGallery(it) }
        }
    }
}
