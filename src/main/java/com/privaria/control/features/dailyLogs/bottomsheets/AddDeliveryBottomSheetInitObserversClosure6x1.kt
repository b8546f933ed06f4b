/*
 * Collects the editLogRecord flow, logging every value and passing each non-null record to the
 * sheet's handleEditUi.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddDeliveryBottomSheetInitObserversClosure6x1(
    private val sheet: AddDeliveryBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.editLogRecord.collectLatest { item ->
            MTLogger.s("editLogRecord collected: $item")
            // A null value is logged but leaves the edit UI unchanged.
            item?.let { sheet.handleEditUi(it) }
        }
    }
}
