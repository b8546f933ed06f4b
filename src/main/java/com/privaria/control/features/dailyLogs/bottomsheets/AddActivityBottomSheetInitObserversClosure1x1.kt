/*
 * Watches the log-record view model's gallery data in a coroutine and hands each non-null value to
 * the sheet's gallery update.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddActivityBottomSheetInitObserversClosure1x1(
    private val sheet: AddActivityBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of an older value once a newer one arrives.
        sheet.logRecordViewModel.galleryData.collectLatest {
            MTLogger.s("galleryData: $it")
            // A null value is logged but skipped, leaving the shown gallery unchanged.
            if (it != null) {
                sheet.updateGallery(it)
            }
        }
    }
}
