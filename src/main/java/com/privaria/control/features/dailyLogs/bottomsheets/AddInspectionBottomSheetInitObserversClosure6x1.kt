/*
 * Watches the view model's delete-completion results, logging every emission and dismissing the
 * sheet once a non-null result arrives.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddInspectionBottomSheetInitObserversClosure6x1(
    private val sheet: AddInspectionBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.onDeleteDone.collectLatest {
            // Null emissions are logged too, but they leave the sheet open.
            MTLogger.s("onDeleteDone collected: $it")
            // Any delete result closes the sheet
            if (it != null) sheet.dismiss()
        }
    }
}
