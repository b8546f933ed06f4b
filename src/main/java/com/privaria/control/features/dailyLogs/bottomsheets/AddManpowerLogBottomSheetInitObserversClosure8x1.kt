/*
 * Suspending block that dismisses the sheet when the view model's onDeleteDone flow emits a
 * non-null value.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddManpowerLogBottomSheetInitObserversClosure8x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.onDeleteDone.collectLatest {
            MTLogger.s("onDeleteDone collected: $it")
            // A null value is only logged, so the sheet stays open until a non-null result
            // arrives.
            if (it != null) {
                sheet.dismiss()
            }
        }
    }
}
