/*
 * Collects the view model's delete-done flow and dismisses the bottom sheet when a non-null value
 * arrives; null values are only logged.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddNoteBottomSheetInitObserversClosure6x1(
    private val sheet: AddNoteBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest suspends until the flow completes or the caller's scope is cancelled.
        sheet.logRecordViewModel.onDeleteDone.collectLatest {
            MTLogger.s("onDeleteDone collected: $it")
            // Any emitted value closes the sheet
            if (it != null) {
                sheet.dismiss()
            }
        }
    }
}
