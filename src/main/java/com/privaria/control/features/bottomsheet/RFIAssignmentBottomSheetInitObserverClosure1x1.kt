/*
 * Collects the sheet view model's reassignRFIData flow, passing each value to a
 * RFIAssignmentBottomSheetInitObserverClosure1x1x1 bound to the same sheet.
 */
package com.privaria.control.features.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIAssignmentBottomSheetInitObserverClosure1x1(
    private val sheet: RFIAssignmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer value arrives, and this call
        // suspends for as long as collection runs.
        sheet.singleRFIViewModel.reassignRFIData.collectLatest(RFIAssignmentBottomSheetInitObserverClosure1x1x1(sheet))
    }
}
