package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Shows or hides the delete button according to the view model's delete button state. */
internal class AddNoteBottomSheetInitObserversClosure5x1(
    private val sheet: AddNoteBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.deleteBtnState.collectLatest {
            MTLogger.s("deleteBtnState: $it")
            // A null state counts as false and hides the button. GONE also frees its layout space,
            // unlike INVISIBLE.
            sheet.binding?.addNoteDeleteButton?.visibility = if (it ?: false) View.VISIBLE else View.GONE
        }
    }
}
