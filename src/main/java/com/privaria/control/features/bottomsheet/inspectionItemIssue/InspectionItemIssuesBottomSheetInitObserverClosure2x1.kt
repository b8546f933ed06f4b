/*
 * Collects the issue view model's data flow and hands each non-null list to the sheet's updateUi,
 * skipping null emissions.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Refreshes the UI whenever the issue list changes.
internal class InspectionItemIssuesBottomSheetInitObserverClosure2x1(
    private val sheet: InspectionItemIssuesBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an unfinished update when a newer list arrives.
        sheet.inspectionItemIssueViewModel.dataFlow.collectLatest { list ->
            list?.let {
                sheet.updateUi(it)
            }
        }
    }
}
