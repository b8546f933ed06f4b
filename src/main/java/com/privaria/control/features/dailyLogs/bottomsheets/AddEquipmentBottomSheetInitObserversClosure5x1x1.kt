package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

// Dismisses the sheet when a dismiss action is requested, then resets the request.
internal class AddEquipmentBottomSheetInitObserversClosure5x1x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(it: Boolean) {
        MTLogger.s("dismissAction: $it")
        if (it) {
            // Cleared before dismissing, so this dismissal is not counted as a back-button
            // dismissal.
            sheet.dismissByBackBtn = false
            sheet.dismiss().also {
                sheet.simpleSelectorViewModel.clearData()
            }
            // Reset to false so the same request does not dismiss the sheet again.
            sheet.logRecordViewModel.dismissAction.value = false
        }
    }
}
