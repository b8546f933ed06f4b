/*
 * Logs each attachment-save response, then reloads the defect whose id was given at construction.
 */
package com.privaria.control.features.singleIssue

import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SingleIssueViewModelSaveAttachmentAndRefreshClosure1x1x1(
    private val model: SingleIssueViewModel,
    private val defectId: Long,
) : FlowCollector<MTResponse<List<String>>> {
    override suspend fun emit(value: MTResponse<List<String>>) {
        MTLogger.s("saveAttachmentAndRefresh result: $value")
        // Runs whatever the response holds, as its content is never checked.
        model.fetchDefect(defectId)
    }
}
