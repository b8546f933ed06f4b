package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Fills the sheet for editing whenever a log record to edit is emitted. */
internal class AddNoteBottomSheetInitObserversClosure4x1(
    private val sheet: AddNoteBottomSheet
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each new record to edit cancels handling of the previous one, so the edit UI reflects only
     * the latest record.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.editLogRecord.collectLatest {
            MTLogger.s("editLogRecord collected: $it")
            // A null record leaves the current UI as it is.
            it?.let { sheet.handleEditUi(it) }
        }
    }
}
