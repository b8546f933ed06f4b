/*
 * Suspending block that switches the sheet into edit mode for each non-null editLogRecord value
 * from the view model.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddActivityBottomSheetInitObserversClosure6x1(
    private val sheet: AddActivityBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.editLogRecord.collectLatest { item ->
            MTLogger.s("editLogRecord collected: $item")
            // A null emission is only logged and leaves the current UI unchanged.
            if (item != null) sheet.handleEditUi(item)
        }
    }
}
