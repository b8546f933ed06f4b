/*
 * Watches a dismiss flag on the inspection view model and, when it turns true, closes the sheet
 * and then clears the flag.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Dismisses the sheet when requested and resets the request.
internal class InspectionItemIssuesBottomSheetInitObserverClosure3x1(
    private val sheet: InspectionItemIssuesBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.singleInspectionViewModel.dismissAction.collectLatest { dismiss ->
            if (dismiss) {
                sheet.dismiss()
                // Resetting to false keeps a later collector from seeing a stale true and
                // dismissing at once.
                sheet.singleInspectionViewModel.dismissAction.value = false
            }
        }
    }
}
