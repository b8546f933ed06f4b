/*
 * Closes the sheet whenever the view model's dismiss flag turns true, marking the close as not
 * coming from the back button.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddInspectionBottomSheetInitObserversClosure3x1(
    private val sheet: AddInspectionBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.dismissAction.collectLatest { dismissAction ->
            MTLogger.s("dismissAction: $dismissAction")
            // Writing false back below emits again into this same collector, and this check makes
            // that emission a no-op.
            if (dismissAction) {
                // Set before dismiss() so the flag already reads false when the dismissal runs.
                sheet.dismissByBackBtn = false
                sheet.dismiss()
                // Reset the one-shot action so it does not fire again
                sheet.logRecordViewModel.dismissAction.value = false
            }
        }
    }
}
