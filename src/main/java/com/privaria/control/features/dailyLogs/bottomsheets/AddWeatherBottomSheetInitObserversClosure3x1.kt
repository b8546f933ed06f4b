/*
 * Collects the view model's editLogRecord flow and passes each non-null record to handleEditUi on
 * the sheet. Null emissions are logged and otherwise ignored.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddWeatherBottomSheetInitObserversClosure3x1(private val sheet: AddWeatherBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.editLogRecord.collectLatest { galleryDataById ->
            MTLogger.s("editLogRecord collected: $galleryDataById")
            // A null value leaves the sheet's current UI unchanged.
            if (galleryDataById != null) {
                sheet.handleEditUi(galleryDataById)
            }
        }
    }
}
