/*
 * Suspending block that collects the sheet's dismissAction flow until its scope is cancelled.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddDeliveryBottomSheetInitObserversClosure5x1(
    private val sheet: AddDeliveryBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished collector call whenever a newer value arrives.
        sheet.logRecordViewModel.dismissAction.collectLatest(AddDeliveryBottomSheetInitObserversClosure5x1x1(sheet))
    }
}
