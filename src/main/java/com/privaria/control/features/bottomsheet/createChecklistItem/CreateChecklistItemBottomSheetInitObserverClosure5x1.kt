/*
 * Keeps the save button's enabled state matched to the view model's btnState flow.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistItemBottomSheetInitObserverClosure5x1(
    private val sheet: CreateChecklistItemBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.createChecklistItemViewModel.btnState.collectLatest { b ->
            if (b != null) {
                // A null state leaves the button as it is, and a missing binding makes the safe
                // calls skip the update.
                sheet.binding?.createChecklistItemSave?.isEnabled = b
            }
        }
    }
}
