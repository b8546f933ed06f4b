/*
 * Suspending block that closes the sheet once the view model reports a finished delete through
 * onDeleteDone.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddActivityBottomSheetInitObserversClosure8x1(
    private val sheet: AddActivityBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null value is logged and ignored, so the sheet stays open.
        sheet.logRecordViewModel.onDeleteDone.collectLatest { done ->
            MTLogger.s("onDeleteDone collected: $done")
            // Any non-null emission closes the sheet
            done?.let { sheet.dismiss() }
        }
    }
}
