/*
 * Mirrors the view model's button state onto the sheet's next button, logging each value, so the
 * button is enabled only while the state is true.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddDeliveryBottomSheetInitObserversClosure2x1(
    private val sheet: AddDeliveryBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.btnState.collectLatest { btnState ->
            MTLogger.s("btnState: $btnState")
            // A null state counts as disabled. The safe calls skip the update entirely while the
            // binding is null.
            sheet.binding?.addDeliveryNextButton?.isEnabled = btnState ?: false
        }
    }
}
