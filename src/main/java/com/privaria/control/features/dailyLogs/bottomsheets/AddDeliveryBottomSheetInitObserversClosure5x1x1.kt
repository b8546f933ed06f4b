package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

internal class AddDeliveryBottomSheetInitObserversClosure5x1x1(
    private val sheet: AddDeliveryBottomSheet
) : suspend (Boolean) -> Unit {

    /**
     * Handles one dismiss-action value. True closes the sheet and resets the shared state, while
     * false is only logged.
     */
    override suspend fun invoke(dismissAction: Boolean) {
        MTLogger.s("dismissAction: $dismissAction")
        when (dismissAction) {
            true -> {
                // The flag is set to false before dismiss() runs, so code reading it during this
                // close sees it already cleared.
                sheet.dismissByBackBtn = false
                sheet.dismiss()
                sheet.simpleSelectorViewModel.clearData()
                // The flag is reset to false after the sheet and selector are cleared, so a later
                // true value can close the sheet again.
                sheet.logRecordViewModel.dismissAction.value = false
            }
            else -> {}
        }
    }
}
