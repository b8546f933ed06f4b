/*
 * Runs as a suspend block that ignores its scope argument and collects the dismiss flag until its
 * coroutine is cancelled.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Dismisses the sheet when the view model requests it, then resets the request. */
internal class AddNoteBottomSheetInitObserversClosure3x1(
    private val sheet: AddNoteBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.dismissAction.collectLatest {
            MTLogger.s("dismissAction: $it")
            if (it) {
                // Cleared before dismiss() so anything reading it during dismissal sees a
                // view-model close, not a back press.
                sheet.dismissByBackBtn = false
                sheet.dismiss()
                // This false is collected too and skipped by the check above.
                sheet.logRecordViewModel.dismissAction.value = false
            }
        }
    }
}
