/*
 * Watches the simple selector flow and asks the sheet to open the selector for each emission that
 * carries items.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Opens the simple selector once it has items to show.
internal class AddEquipmentBottomSheetInitObserversClosure3x1(
    private val sheet: AddEquipmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest {
            // Only a null items value is skipped; any non-null items value opens the selector.
            if (it.items != null) {
                sheet.openSimpleSelector(it)
            }
        }
    }
}
