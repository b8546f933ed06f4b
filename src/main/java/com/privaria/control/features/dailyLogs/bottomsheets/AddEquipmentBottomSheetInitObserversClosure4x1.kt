/*
 * Forwards each non-null simple selector result to the sheet's handler and drops null emissions.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Passes each simple selector result on to the sheet.
internal class AddEquipmentBottomSheetInitObserversClosure4x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // A handler still suspended when a newer result arrives is cancelled by collectLatest.
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest {
            if (it != null) sheet.handleSimpleSelectorResult(it)
        }
    }
}
