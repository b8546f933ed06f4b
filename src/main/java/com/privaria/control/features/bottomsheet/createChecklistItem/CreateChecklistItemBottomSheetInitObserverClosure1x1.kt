/*
 * Collects the checklist-item data flow of the sheet's view model, handing each emission to a
 * CreateChecklistItemBottomSheetInitObserverClosure1x1x1 built for this sheet.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistItemBottomSheetInitObserverClosure1x1(
    private val sheet: CreateChecklistItemBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running handler for an older value once a newer value
        // arrives.
        sheet.createChecklistItemViewModel.createChecklistItemData.collectLatest(
            CreateChecklistItemBottomSheetInitObserverClosure1x1x1(sheet)
        )
    }
}
