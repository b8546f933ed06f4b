package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Collects gallery data from the view model and refreshes the sheet's gallery. */
internal class AddNoteBottomSheetInitObserversClosure1x1(
    private val sheet: AddNoteBottomSheet
) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels an unfinished update when a newer value arrives. Only the latest
     * gallery data is applied, and collection suspends until the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.galleryData.collectLatest {
            MTLogger.s("galleryData: $it")
            // A null value is only logged and leaves the current gallery unchanged.
            it?.let { sheet.updateGallery(it) }
        }
    }
}
