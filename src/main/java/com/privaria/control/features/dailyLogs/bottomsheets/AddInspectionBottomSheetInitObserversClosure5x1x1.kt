/*
 * Shows or hides the sheet's delete button from a nullable flag, taking the emitted value directly
 * so it can serve as a flow collector.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.View
import com.privaria.control.utils.MTLogger

internal class AddInspectionBottomSheetInitObserversClosure5x1x1(
    private val sheet: AddInspectionBottomSheet
) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(show: Boolean?) {
        MTLogger.s("deleteBtnState: $show")
        sheet.binding?.addInspectionDeleteButton?.apply {
            // Only true shows it; false and null both hide it with GONE.
            visibility = if (show == true) View.VISIBLE else View.GONE
        }
    }
}
