/*
 * Copies an adapter item's status and assignee onto the stored defect with the same id, then has
 * the view model reload that defect.
 */
package com.privaria.control.features.singleIssue

import com.privaria.control.adapter.mainAdapter.MainAdapterSingleIssue
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger

// Stores the item's new status and assignee on its defect, then reloads the defect.
internal class SingleIssueViewModelUpdateDefectItemClosure(
    private val item: MainAdapterSingleIssue,
    private val model: SingleIssueViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null item id skips the lookup and leaves defectById null, so nothing is saved or
        // reloaded.
        val defectById = item.id?.let { model.defectsRepository.getDefectById(it) }
        // Read once so statusUpdatedAt and updatedAt get the identical timestamp.
        val currentTimeString = DateUtils.currentTimeString
        if (defectById != null) {
            val status = item.status
            // Without a status no copy is made and the stored defect stays unchanged; assigneeId
            // is copied as the item holds it.
            val updatedDefectItem = if (status != null) {
                defectById.copy(
                    status = status,
                    statusUpdatedAt = currentTimeString,
                    assigneeId = item.assigneeId,
                    updatedAt = currentTimeString,
                )
            } else {
                null
            }
            MTLogger.s("updateDefectItem: updatedDefectItem: $updatedDefectItem")
            if (updatedDefectItem != null) {
                model.defectsRepository.updateDefect(updatedDefectItem)
            }
        }
        // Reloads whenever the id is set, even when the defect was missing or not saved.
        item.id?.let { model.fetchDefect(it) }
    }
}
