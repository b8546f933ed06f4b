/*
 * Reacts to a dismiss signal: true closes the sheet, clears selector data and resets the signal,
 * while false is only logged.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

internal class AddActivityBottomSheetInitObserversClosure5x1x1(
    private val sheet: AddActivityBottomSheet
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(dismissAction: Boolean) {
        MTLogger.s("dismissAction: $dismissAction")
        if (dismissAction) {
            // The flag is set before dismiss() so code reading it during dismissal sees false.
            sheet.dismissByBackBtn = false
            sheet.dismiss()
            sheet.simpleSelectorViewModel.clearData()
            // Writing false back means a repeated delivery of this value closes nothing.
            sheet.logRecordViewModel.dismissAction.value = false
        }
    }
}
