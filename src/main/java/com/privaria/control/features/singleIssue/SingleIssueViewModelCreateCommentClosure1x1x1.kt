/*
 * Logs each emitted comment id, which may be null, then reloads the view model's current defect.
 */
package com.privaria.control.features.singleIssue

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.flow.FlowCollector

internal class SingleIssueViewModelCreateCommentClosure1x1x1(private val model: SingleIssueViewModel) :
    FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        MTLogger.s("commentId: $value")
        // Throws if currentDefectId is null.
        model.fetchDefect(model.currentDefectId!!)
    }
}
