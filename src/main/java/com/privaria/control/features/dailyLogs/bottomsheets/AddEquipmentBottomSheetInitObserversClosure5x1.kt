/*
 * Collects the sheet's view model dismissAction flow, passing each emitted value to a handler
 * bound to the same sheet.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddEquipmentBottomSheetInitObserversClosure5x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest suspends while the flow runs, and a new emission cancels any handler still
        // busy with the previous value.
        sheet.logRecordViewModel.dismissAction.collectLatest(AddEquipmentBottomSheetInitObserversClosure5x1x1(sheet))
    }
}
