/*
 * Keeps the delete button's visibility in step with the view model's deleteBtnState flow, logging
 * each value it receives.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.View

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddEquipmentBottomSheetInitObserversClosure7x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.deleteBtnState.collectLatest {
            MTLogger.s("deleteBtnState: $it")
            // Only true shows the button; false or null set GONE, which also frees its layout
            // space. A null binding skips the assignment.
            sheet.binding?.addEquipmentDeleteButton?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }
}
