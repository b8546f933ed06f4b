/*
 * Watches the view model's editLogRecord flow and fills the sheet's edit UI from each non-null
 * record, logging every value first.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddEquipmentBottomSheetInitObserversClosure6x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.editLogRecord.collectLatest {
            MTLogger.s("editLogRecord collected: $it")
            // A null emission is logged but skipped, so clearing the record leaves the current UI
            // as it is.
            if (it != null) {
                sheet.handleEditUi(it)
            }
        }
    }
}
