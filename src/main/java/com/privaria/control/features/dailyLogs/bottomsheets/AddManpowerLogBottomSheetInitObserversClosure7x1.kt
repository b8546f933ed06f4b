/*
 * Keeps the visibility of the sheet's delete button in step with the view model's deleteBtnState
 * flow.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddManpowerLogBottomSheetInitObserversClosure7x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.deleteBtnState.collectLatest { state ->
            MTLogger.s("deleteBtnState: $state")
            // Only true shows the button, while false or null hides it as GONE. With no binding,
            // the safe calls skip the update.
            sheet.binding?.addManpowerDeleteButton?.visibility = if (state == true) View.VISIBLE else View.GONE
        }
    }
}
