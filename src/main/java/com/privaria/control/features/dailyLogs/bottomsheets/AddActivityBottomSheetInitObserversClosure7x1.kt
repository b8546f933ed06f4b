/*
 * Keeps the sheet's delete button visibility in step with the view model's deleteBtnState flow.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddActivityBottomSheetInitObserversClosure7x1(
    private val sheet: AddActivityBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.deleteBtnState.collectLatest { isVisible ->
            MTLogger.s("deleteBtnState: $isVisible")
            // Only true shows the button; false or null uses GONE, freeing its layout space, and a
            // null binding skips the update silently.
            sheet.binding?.addActivitiesDeleteButton?.visibility = if (isVisible == true) View.VISIBLE else View.GONE
        }
    }
}
