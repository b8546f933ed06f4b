package com.privaria.control.features.quality.checklist

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemListItem
import com.privaria.control.utils.MTLogger

/** Publishes the fetched [list] of space workflows, updates the header and hides the progress bar. */
internal class ChecklistViewModelFetchDataBySpaceClosure2x1(
    private val viewModel: ChecklistViewModel
) : suspend (List<MainAdapterBaseItem>) -> Unit {

    override suspend fun invoke(list: List<MainAdapterBaseItem>) {
        MTLogger.s("fetchChecklistBySpaceIdUseCase: $list")
        // The full list is published, workflow rows included.
        viewModel._workflowsWithInspections.value = list

        //Load header UI
        val itemListWithoutWorkflow =
            list.filterIsInstance<MainAdapterInspectionItemListItem>()
        // The header is built only from inspection item rows, so workflow entries never count
        // toward it.
        viewModel.updateHeaderUiBySpaceId(itemListWithoutWorkflow)

        // The progress bar is hidden only after both the list and the header are updated.
        viewModel._showPb.value = false
    }
}
