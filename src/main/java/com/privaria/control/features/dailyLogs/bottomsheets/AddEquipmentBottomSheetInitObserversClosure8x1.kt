/*
 * Closes the bottom sheet when the view model's onDeleteDone flow reports a finished deletion,
 * logging each value first.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddEquipmentBottomSheetInitObserversClosure8x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.onDeleteDone.collectLatest {
            MTLogger.s("onDeleteDone collected: $it")
            // Null is treated as no deletion yet, and any non-null value dismisses the sheet.
            if (it != null) {
                sheet.dismiss()
            }
        }
    }
}
