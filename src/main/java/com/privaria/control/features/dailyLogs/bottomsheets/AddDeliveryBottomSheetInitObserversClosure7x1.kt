/*
 * Collects deleteBtnState and shows or hides the sheet's delete button for each emitted value.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddDeliveryBottomSheetInitObserversClosure7x1(
    private val sheet: AddDeliveryBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.deleteBtnState.collectLatest { isDeletable ->
            MTLogger.s("deleteBtnState: $isDeletable")
            // Only true shows the button; false or null hides it with GONE, and nothing is set
            // while binding is null.
            sheet.binding?.addDeliveryDeleteButton?.visibility = if (isDeletable == true) View.VISIBLE else View.GONE
        }
    }
}
