/*
 * Feeds each non-null single-item progress value from the sheet's view model into updateUi.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityItemProgressBottomSheetInitObserverClosure1x1(
    private val sheet: SingleActivityItemProgressBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running handler when a newer value arrives, and suspends
        // until the calling coroutine is cancelled.
        sheet.singleActivityViewModel.singleProgressData.collectLatest { singleItemProgress: SingleActivityItemProgressBottomSheetViewModel.SingleProgressData? ->
            if (singleItemProgress != null) {
                sheet.updateUi(singleItemProgress)
            }
        }
    }
}
