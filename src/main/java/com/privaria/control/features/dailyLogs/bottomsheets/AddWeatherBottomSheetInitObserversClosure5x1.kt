/*
 * Closes the sheet once the view model's onDeleteDone flow emits a non-null value.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddWeatherBottomSheetInitObserversClosure5x1(private val sheet: AddWeatherBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.onDeleteDone.collectLatest { deleted ->
            MTLogger.s("onDeleteDone collected: $deleted")
            // Any non-null value dismisses, whatever its content. Null is only logged.
            if (deleted != null) sheet.dismiss()
        }
    }
}
