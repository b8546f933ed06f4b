/*
 * Reacts to one-shot checklist item actions from the view model by opening the matching bottom
 * sheet or starting defect creation in the fragment. Each emitted value is logged, dispatched on
 * its action type and then reset through resetAction, so a stored action does not trigger again.
 */
package com.privaria.control.features.singleInspection

import com.privaria.control.features.bottomsheet.SignatureBottomSheet
import com.privaria.control.features.bottomsheet.inspectionItemIssue.InspectionItemIssuesBottomSheet
import com.privaria.control.features.bottomsheet.markAsValid.MarkAsValidBottomSheet
import com.privaria.control.models.enteties.ChecklistItemActionType
import com.privaria.control.models.enteties.SignatureInputType
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleInspectionFragmentInitObserversClosure3x1(
    private val fragment: SingleInspectionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleInspectionViewModel.singleChecklistItemAction.collectLatest { data ->
            MTLogger.s("InspectionItemsFragment singleChecklistItemAction: $data")
            // A null value or an unlisted action type falls to the else branch and does nothing,
            // but the action is still reset below.
            when (data?.actionType) {
                ChecklistItemActionType.MARK_AS_VALID -> {
                    MTLogger.s("InspectionItemsFragment MARK_AS_VALID start")
                    // The sheet is built from the item's position and shown under a fixed tag in
                    // the fragment's child fragment manager, which ties it to this fragment.
                    MarkAsValidBottomSheet.newInstance(data.itemPosition)
                        .show(fragment.childFragmentManager, "MarkAsValidBottomSheet")
                }

                ChecklistItemActionType.ADD_SIGNATURE -> {
                    MTLogger.s("InspectionItemsFragment ADD_SIGNATURE start")
                    // The sheet is opened for signer-name input and prefilled with the last signer
                    // name held by the view model.
                    SignatureBottomSheet.newInstance(
                        data.itemPosition,
                        SignatureInputType.SIGNER_NAME.value,
                        lastSignerName = fragment.singleInspectionViewModel.lastSignerName,
                    ).show(fragment.childFragmentManager, "SignatureBottomSheet")
                }

                ChecklistItemActionType.CREATE_DEFECT -> {
                    MTLogger.s("InspectionItemsFragment CREATE_DEFECT start")
                    fragment.createNewIssue(true)
                }

                ChecklistItemActionType.INSPECTION_ITEM_ISSUES -> {
                    // Unlike the two sheets above, this one receives no item position.
                    InspectionItemIssuesBottomSheet()
                        .show(fragment.childFragmentManager, "InspectionItemIssuesBottomSheet")
                }

                else -> Unit
            }
            // Consume the action so it is not handled again
            fragment.singleInspectionViewModel.resetAction()
        }
    }
}
