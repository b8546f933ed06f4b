/*
 * Suspending block that collects the sheet view model's dismissAction flow for as long as its
 * coroutine runs.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddActivityBottomSheetInitObserversClosure5x1(
    private val sheet: AddActivityBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running handler when a newer value arrives.
        sheet.logRecordViewModel.dismissAction.collectLatest(AddActivityBottomSheetInitObserversClosure5x1x1(sheet))
    }
}
