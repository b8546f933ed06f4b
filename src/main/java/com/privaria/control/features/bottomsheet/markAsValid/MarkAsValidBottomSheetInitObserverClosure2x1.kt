/*
 * Closes the sheet whenever the inspection view model's dismiss flag turns true, then clears the
 * flag so the same request is not handled twice.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MarkAsValidBottomSheetInitObserverClosure2x1(private val sheet: MarkAsValidBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dismissAction = sheet.singleInspectionViewModel.dismissAction
        dismissAction.collectLatest {
            if (it) {
                sheet.dismiss()
                // If the flag were left true, a later collector of this flow would read true at
                // once and dismiss again.
                sheet.singleInspectionViewModel.dismissAction.value = false
            }
        }
    }
}
