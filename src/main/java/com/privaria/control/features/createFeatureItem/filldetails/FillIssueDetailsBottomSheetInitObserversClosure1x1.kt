/*
 * Collects the create-issue state from the sheet's view model and writes the space name,
 * description, classification and assignee into the sheet's bound views each time a new state is
 * emitted.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillIssueDetailsBottomSheetInitObserversClosure1x1(
    private val sheet: FillIssueDetailsBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished block when a newer value arrives, so only the latest
        // state is drawn.
        sheet.createFeatureItemViewModel.createIssueData.collectLatest { value ->
            with(sheet.binding) {
                fillDetailsTitle.text = value.space?.name
                fillDetailsDescription.text = value.description
                // Keep the current text unless a non-blank value is available
                if (value.profession?.simpleItem.isNullOrBlank().not()) {
                    fillDetailsClassification.text = value.profession?.simpleItem
                }
                if (value.assignee?.simpleItem.isNullOrBlank().not()) {
                    fillDetailsAssignee.text = value.assignee?.simpleItem
                }
            }
        }
    }
}
