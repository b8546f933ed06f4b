/*
 * Observes gallery data from the view model's galleryManagerUtil, logging every emission and
 * forwarding non-null values to the sheet's updateGallery.
 */
package com.privaria.control.features.bottomsheet.editDetails

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EditIssueDetailsBottomSheetInitObserversClosure5x1(private val sheet: EditIssueDetailsBottomSheet) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.createFeatureItemViewModel.galleryManagerUtil.galleryData.collectLatest { data ->
            MTLogger.s("galleryData: $data")
            // Null emissions are still logged but never reach updateGallery.
            data?.let { sheet.updateGallery(it) }
        }
    }
}
