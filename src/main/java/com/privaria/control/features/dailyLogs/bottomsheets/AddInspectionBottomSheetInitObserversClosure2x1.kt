/*
 * Keeps the next button's enabled state in step with the view model's button-state flow for as
 * long as the collecting coroutine runs.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddInspectionBottomSheetInitObserversClosure2x1(
    private val sheet: AddInspectionBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.btnState.collectLatest { btnState ->
            MTLogger.s("btnState: $btnState")
            // A null state disables the button, and nothing happens once the binding is gone.
            sheet.binding?.addInspectionNextButton?.isEnabled = btnState ?: false
        }
    }
}
