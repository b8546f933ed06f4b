/*
 * Forwards each non-null simpleSelectorResult from the selector view model to the sheet's
 * handleSimpleSelectorResult.
 */
package com.privaria.control.features.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIAssignmentBottomSheetInitObserverClosure4x1(
    private val sheet: RFIAssignmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest { result ->
            result?.let { sheet.handleSimpleSelectorResult(it) }
        }
    }
}
