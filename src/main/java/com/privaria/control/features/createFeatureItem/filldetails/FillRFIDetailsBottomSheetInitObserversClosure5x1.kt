/*
 * Runs as a suspend block on a coroutine scope, collecting the gallery data flow held by the
 * sheet's view model.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillRFIDetailsBottomSheetInitObserversClosure5x1(
    private val sheet: FillRFIDetailsBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the nested handler's unfinished run whenever a newer gallery value
        // arrives.
        sheet.createFeatureItemViewModel.galleryManagerUtil.galleryData.collectLatest(
            FillRFIDetailsBottomSheetInitObserversClosure5x1x1(sheet)
        )
    }
}
