/*
 * Passes each result from the selector view model's result flow to the sheet's
 * handleSimpleSelectorResult.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistItemBottomSheetInitObserverClosure4x1(
    private val sheet: CreateChecklistItemBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest { data ->
            if (data != null) {
                sheet.handleSimpleSelectorResult(data)
            }
        }
    }
}
