/*
 * Collects the current inspection item and, for each emission, updates the sheet's title, asks the
 * issue view model to load that item's issues, and hides the add button once the item is
 * completed.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import android.view.View
import com.privaria.control.models.enteties.InspectionStatus
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Shows the current inspection item's title and loads its issues.
internal class InspectionItemIssuesBottomSheetInitObserverClosure1x1(
    private val sheet: InspectionItemIssuesBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels unfinished handling of an older item when a newer one arrives.
        sheet.singleInspectionViewModel.currentInspectionItemFlow.collectLatest { item ->
            if (item?.checklistText.isNullOrEmpty()) {
                // Runs for a null item as well as for empty text.
                sheet.binding?.inspectionIssuesTitle?.hide()
            } else {
                sheet.binding?.inspectionIssuesTitle?.text = item?.checklistText ?: ""
                sheet.binding?.inspectionIssuesTitle?.visibility = View.VISIBLE
            }

            item?.id?.let {
                sheet.inspectionItemIssueViewModel.initInspectionItemIssues(it, item.inspectionStatus)
            }

            if (item?.inspectionStatus == InspectionStatus.COMPLETED) {
                // Nothing here makes the button visible again, so it stays gone for later items
                // that are not completed.
                sheet.binding?.inspectionIssuesAddNew?.gone()
            }
        }
    }
}
