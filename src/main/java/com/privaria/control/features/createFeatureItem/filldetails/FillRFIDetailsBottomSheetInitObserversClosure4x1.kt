/*
 * Watches dismissAction and, when it becomes true, closes the sheet, resets the gallery manager
 * and sets the flag back to null.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillRFIDetailsBottomSheetInitObserversClosure4x1(private val sheet: FillRFIDetailsBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.createFeatureItemViewModel.dismissAction.collectLatest { dismiss ->
            dismiss?.let {
                if (dismiss) {
                    sheet.dismiss()
                    sheet.createFeatureItemViewModel.galleryManagerUtil.reset()
                    // Setting the flag to null means the true value is not left in place to
                    // trigger dismissal again; false and null emissions do nothing.
                    sheet.createFeatureItemViewModel._dismissAction.value = null
                }
            }
        }
    }
}
