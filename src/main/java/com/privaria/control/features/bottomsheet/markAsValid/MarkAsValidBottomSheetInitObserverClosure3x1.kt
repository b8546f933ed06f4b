/*
 * Pushes each non-null gallery value from the mark-as-read view model into the sheet's gallery,
 * and logs every emission before the null check.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MarkAsValidBottomSheetInitObserverClosure3x1(private val sheet: MarkAsValidBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val galleryData = sheet.markAsReadViewModel.galleryData
        galleryData.collectLatest { data ->
            MTLogger.s("singleChecklistItemGallery: $data")
            // A null emission is still logged but leaves the current gallery unchanged.
            if (data != null) {
                sheet.updateGallery(data)
            }
        }
    }
}
