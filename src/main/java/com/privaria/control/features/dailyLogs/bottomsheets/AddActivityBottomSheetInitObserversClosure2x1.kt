/*
 * Keeps the sheet's next button enabled state in step with the view model's button state while
 * this coroutine runs.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddActivityBottomSheetInitObserversClosure2x1(
    private val sheet: AddActivityBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.btnState.collectLatest { state ->
            MTLogger.s("btnState: $state")
            // When binding is null, the state is logged and then dropped.
            sheet.binding?.let {
                // A null state counts as disabled: null gives false.
                it.addActivitiesNextButton.isEnabled = state ?: false
            }
        }
    }
}
