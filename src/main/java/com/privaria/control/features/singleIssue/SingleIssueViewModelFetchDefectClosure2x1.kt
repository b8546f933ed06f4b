/*
 * Sets the view model's scroll-down flag, then publishes each emitted list of adapter items to its
 * defectFlow.
 */
package com.privaria.control.features.singleIssue

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import kotlinx.coroutines.flow.FlowCollector

internal class SingleIssueViewModelFetchDefectClosure2x1(private val model: SingleIssueViewModel) :
    FlowCollector<List<MainAdapterBaseItem>> {
    override suspend fun emit(value: List<MainAdapterBaseItem>) {
        model._scrollDown.value = true
        model.defectFlow.value = value
    }
}
