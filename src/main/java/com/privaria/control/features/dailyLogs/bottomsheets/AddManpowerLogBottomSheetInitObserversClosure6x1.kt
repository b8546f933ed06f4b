/*
 * Suspending block that watches the view model's editLogRecord flow and fills the sheet's edit UI
 * whenever a record arrives.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddManpowerLogBottomSheetInitObserversClosure6x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.editLogRecord.collectLatest { logRecord ->
            MTLogger.s("editLogRecord collected: $logRecord")
            // A null emission is only logged, so handleEditUi is skipped and the sheet keeps its
            // current fields.
            if (logRecord != null) {
                sheet.handleEditUi(logRecord)
            }
        }
    }
}
