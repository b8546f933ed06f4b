/*
 * Forwards each non-null editSingleInspectionData value to sheet.updateUi and skips nulls, so the
 * sheet redraws whenever the flow emits.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EditSingleInspectionItemBottomSheetInitObserverClosure3x1(
    private val sheet: EditSingleInspectionItemBottomSheet
) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke returns only when the flow completes or the collecting coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = sheet.singleInspectionItemViewModel.editSingleInspectionData.collectLatest { data ->
        MTLogger.s("editSingleInspectionData: $data")
        data?.let {
            sheet.updateUi(it)
        }
    }
}
