/*
 * Watches the inspection view model's current item and, for every non-null emission, records it on
 * the mark-as-read view model before redrawing the sheet with it; null emissions leave the sheet
 * unchanged.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MarkAsValidBottomSheetInitObserverClosure1x1(
    private val sheet: MarkAsValidBottomSheet,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.singleInspectionViewModel.currentInspectionItemFlow.collectLatest { item ->
            if (item != null) {
                sheet.markAsReadViewModel.currentItem = item
                sheet.updateUi(item)
            }
        }
    }
}
