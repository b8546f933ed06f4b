/*
 * Deletes every defect listed on a checklist item, plus that defect's attachments, using the view
 * model's defect repository and attachments manager.
 */
package com.privaria.control.features.singleInspection

import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.utils.MTLogger

internal class SingleInspectionViewModelCheckForRelatedIssueAndDeleteClosure(
    private val item: MainAdapterChecklistItemItem,
    private val model: SingleInspectionViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val defectIds = item.defectIds

        // A null defect list means there is nothing to delete, and an empty one just skips the
        // loop.
        if (defectIds == null) {
            return
        }

        defectIds.forEach { id ->

            val defectModel = model.defectsRepository.getDefectById(id)

            defectModel?.let { model.defectsRepository.safeDeleteDefectById(it) }

            // This runs even when the defect lookup returned null, so attachments for an already
            // missing defect are still cleared.
            model.attachmentsManager.deleteAttachmentsIfExistForDefect(id)

            MTLogger.s("checkForRelatedIssueAndDelete - deleted successfully: ${id}")
        }
    }
}
