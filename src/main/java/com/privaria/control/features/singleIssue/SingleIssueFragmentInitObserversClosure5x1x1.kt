/*
 * Runs for each requested action type; only EDIT_DEFECT does work, opening the edit details bottom
 * sheet for the defect currently being updated, and any non-null action is then cleared.
 */
package com.privaria.control.features.singleIssue

import com.privaria.control.features.bottomsheet.editDetails.EditIssueDetailsBottomSheet
import com.privaria.control.models.enteties.SingleIssueActionType

// Handles a requested single issue action, then resets the request.
internal class SingleIssueFragmentInitObserversClosure5x1x1(
    private val fragment: SingleIssueFragment
) : suspend (SingleIssueActionType?) -> Unit {
    override suspend fun invoke(actionType: SingleIssueActionType?) {
        if (actionType != null) {
            // Every other action type falls to the empty else branch but is still cleared below.
            when(actionType){
                SingleIssueActionType.EDIT_DEFECT -> {
                    // If no defect is being updated, no sheet is shown, but the action is still
                    // cleared.
                    fragment.singleIssueViewModel.currentDefectBeingUpdated.value?.let {
                        EditIssueDetailsBottomSheet.newInstance(
                            it.id,
                            it.description,
                            it.id.toInt()
                        ).also {b->
                            b.show(fragment.childFragmentManager, b.tag)
                            // Set after show is called, marking the fragment as having a bottom
                            // sheet open.
                            fragment.isBottomSheetOpen = true
                        }

                    }
                }
                else -> {}
            }

            // Clearing emits null, which the null check above ignores, so the same action is not
            // handled twice.
            fragment.singleIssueViewModel._singleIssueAction.value = null
        }
    }
}
