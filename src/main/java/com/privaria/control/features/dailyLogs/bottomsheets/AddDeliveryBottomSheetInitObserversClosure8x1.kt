/*
 * Collects onDeleteDone, logging every emission and dismissing the sheet once a non-null value
 * arrives.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddDeliveryBottomSheetInitObserversClosure8x1(
    private val sheet: AddDeliveryBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.onDeleteDone.collectLatest { done ->
            MTLogger.s("onDeleteDone collected: $done")
            // Null counts as no result; any non-null value, whatever it holds, closes the sheet.
            if (done!=null) {
                sheet.dismiss()
            }
        }
    }
}
