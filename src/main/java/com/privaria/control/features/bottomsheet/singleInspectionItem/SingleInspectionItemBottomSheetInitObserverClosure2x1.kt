/*
 * Collects the view model's editSingleInspectionData flow for the sheet, logs every emission, and
 * passes each non-null value to the sheet's UI update.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleInspectionItemBottomSheetInitObserverClosure2x1(
    private val sheet: SingleInspectionItemBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer value arrives, so a stale
        // update never finishes after a newer one.
        sheet.singleInspectionItemViewModel.editSingleInspectionData.collectLatest {
            MTLogger.s("editSingleInspectionData: $it")
            if (it != null) {
                sheet.updateUi(it)
            }
        }
    }
}
