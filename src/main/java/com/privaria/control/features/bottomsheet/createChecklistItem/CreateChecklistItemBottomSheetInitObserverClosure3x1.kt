/*
 * Opens the simple selector from the sheet whenever the selector view model's flow emits data.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistItemBottomSheetInitObserverClosure3x1(
    private val sheet: CreateChecklistItemBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { data ->
            if (data.items != null) {
                sheet.openSimpleSelector(data)
            }
        }
    }
}
