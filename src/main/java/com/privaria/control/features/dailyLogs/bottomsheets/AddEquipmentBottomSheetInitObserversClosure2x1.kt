/*
 * Mirrors the view model's button state onto the next button's enabled flag, logging each value as
 * it arrives.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Enables the next button according to the current button state.
internal class AddEquipmentBottomSheetInitObserversClosure2x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the newest state is acted on if emissions overlap.
        sheet.logRecordViewModel.btnState.collectLatest {
            MTLogger.s("btnState: $it")
            // A null state disables the button; a null binding or button skips the assignment.
            sheet.binding?.addEquipmentNextButton?.isEnabled = it ?: false
        }
    }
}
