/*
 * Collects the view model's delete-button state for the sheet and passes each emitted value to a
 * handler closure built around the same sheet.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddInspectionBottomSheetInitObserversClosure5x1(
    private val sheet: AddInspectionBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.deleteBtnState.collectLatest(
            AddInspectionBottomSheetInitObserversClosure5x1x1(sheet)
        )
    }
}
