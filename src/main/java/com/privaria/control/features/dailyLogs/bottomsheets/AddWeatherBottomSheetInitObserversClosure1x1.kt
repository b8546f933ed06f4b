/*
 * Collects the sheet view model's galleryData flow and hands each value to
 * AddWeatherBottomSheetInitObserversClosure1x1x1. collectLatest cancels a handler still running
 * when a newer value arrives.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Observe gallery data
internal class AddWeatherBottomSheetInitObserversClosure1x1(private val sheet: AddWeatherBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.galleryData.collectLatest(
            AddWeatherBottomSheetInitObserversClosure1x1x1(sheet)
        )
    }
}
