/*
 * Suspending block that collects the view model's dismissAction flow until its coroutine is
 * cancelled or the flow ends.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddManpowerLogBottomSheetInitObserversClosure5x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer value arrives.
        sheet.logRecordViewModel.dismissAction.collectLatest(AddManpowerLogBottomSheetInitObserversClosure5x1x1(sheet))
    }
}
