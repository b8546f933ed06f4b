package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Enables or disables the "next" button according to the view model's button state. */
internal class AddNoteBottomSheetInitObserversClosure2x1(
    private val sheet: AddNoteBottomSheet
) : suspend (CoroutineScope) -> Unit {
    /**
     * The latest button state always wins, because collectLatest drops any handling still in
     * progress when a new state is emitted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.btnState.collectLatest {
            MTLogger.s("btnState: $it")
            // A null state disables the button. If the binding is gone, nothing is updated.
            sheet.binding?.addNoteNextButton?.isEnabled = it ?: false
        }
    }
}
