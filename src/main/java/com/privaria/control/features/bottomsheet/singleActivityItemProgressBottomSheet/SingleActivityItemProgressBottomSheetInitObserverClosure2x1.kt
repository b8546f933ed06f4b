/*
 * Feeds each non-null multi-item progress value from the sheet's view model into the updateUi
 * overload for that type.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityItemProgressBottomSheetInitObserverClosure2x1(
    private val sheet: SingleActivityItemProgressBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the collecting coroutine is cancelled; a newer value cancels any unfinished
        // handler.
        sheet.singleActivityViewModel.multiProgressData.collectLatest { multiItemProgress: SingleActivityItemProgressBottomSheetViewModel.MultiProgressData? ->
            if (multiItemProgress != null) {
                sheet.updateUi(multiItemProgress)
            }
        }
    }
}
