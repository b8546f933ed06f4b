/*
 * Collects the gallery data flow from the sheet's log record view model, logs each value and
 * pushes every non-null value into the sheet's gallery.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddManpowerLogBottomSheetInitObserversClosure1x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (CoroutineScope) -> Unit {
    //galleryData
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.galleryData.collectLatest {
            MTLogger.s("galleryData: $it")
            // Null values are logged but never reach the gallery.
            it?.let { it1 ->
                sheet.updateGallery(it1)
            }
        }
    }
}
