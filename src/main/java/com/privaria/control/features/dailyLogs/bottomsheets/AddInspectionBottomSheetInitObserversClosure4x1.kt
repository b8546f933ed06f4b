/*
 * Forwards each log record from the view model's edit flow to the sheet's edit-UI handler while
 * the collecting coroutine is active.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddInspectionBottomSheetInitObserversClosure4x1(
    private val sheet: AddInspectionBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.editLogRecord.collectLatest { data ->
            MTLogger.s("editLogRecord collected: $data")
            // Null emissions are logged and skipped, leaving the current UI untouched.
            if (data != null) {
                sheet.handleEditUi(data)
            }
        }
    }
}
