/*
 * Watches the view model's dismissAction flow and closes the sheet whenever it turns true. It then
 * writes false back so the same request is acted on once.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddWeatherBottomSheetInitObserversClosure2x1(private val sheet: AddWeatherBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.dismissAction.collectLatest { dismissValue ->
            MTLogger.s("dismissAction: $dismissValue")
            if (dismissValue) {
                // Cleared before dismiss() runs, so code that reads this flag during the dismissal
                // sees false.
                sheet.dismissByBackBtn = false
                sheet.dismiss()
                // Writing false back may reach this collector again, but the check above skips it.
                sheet.logRecordViewModel.dismissAction.value = false
            }
        }
    }
}
