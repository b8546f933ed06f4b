/*
 * Collects the view model's gallery data and passes each non-null emission to the sheet's gallery
 * update while the launching scope is active.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddInspectionBottomSheetInitObserversClosure1x1(
    private val sheet: AddInspectionBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.galleryData.collectLatest { data ->
            MTLogger.s("galleryData: $data")
            // A null emission is only logged and leaves the gallery as it was.
            data?.let { sheet.updateGallery(it) }
        }
    }
}
