/*
 * Handles a dismiss signal for the sheet: on true, it marks the close as not from the back button,
 * dismisses the sheet, clears selector data and resets the signal.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

internal class AddManpowerLogBottomSheetInitObserversClosure5x1x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(dismissAction: Boolean) {
        MTLogger.s("dismissAction: $dismissAction")
        if (dismissAction) {
            sheet.dismissByBackBtn = false
            sheet.dismiss()
            sheet.simpleSelectorViewModel.clearData()
            // Setting the flag back to false stops the same true value from dismissing the sheet
            // again.
            sheet.logRecordViewModel.dismissAction.value = false
        }

    }
}
