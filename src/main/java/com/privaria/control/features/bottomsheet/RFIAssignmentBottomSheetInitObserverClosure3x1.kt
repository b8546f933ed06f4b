/*
 * Listens to the selector view model's simpleSelectorFlow and opens the simple selector with the
 * whole emitted value whenever that value carries a non-null items field.
 */
package com.privaria.control.features.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIAssignmentBottomSheetInitObserverClosure3x1(
    private val sheet: RFIAssignmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { rawData ->

            rawData.items?.let {
                sheet.openSimpleSelector(rawData)
            }

        }
    }
}
