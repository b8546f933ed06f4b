/*
 * Collects the view model's gallery data for the sheet, logging each value and passing the
 * non-null ones to updateGallery.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityItemProgressBottomSheetInitObserverClosure5x1(
    private val sheet: SingleActivityItemProgressBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.singleActivityViewModel.galleryData.collectLatest { value ->
            MTLogger.s("galleryData: $value")
            // A null value is logged but skipped, so the gallery keeps whatever it last showed.
            value?.let { sheet.updateGallery(it) }
        }
    }
}
