/*
 * Mirrors the button state flow from the log record view model onto the enabled flag of the
 * sheet's next button, logging each value.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddManpowerLogBottomSheetInitObserversClosure2x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (CoroutineScope) -> Unit {
    //btnState
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.btnState.collectLatest {
            MTLogger.s("btnState: $it")
            // A null state disables the button, and nothing is set while the binding is null.
            sheet.binding?.addManpowerNextButton?.isEnabled = it ?: false

        }
    }
}
