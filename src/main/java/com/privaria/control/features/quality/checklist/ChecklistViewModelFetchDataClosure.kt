/*
 * Chooses a checklist fetch on the view model from the screen data: project scope picks the grid
 * or list fetch by display mode, and space scope picks the space fetch.
 */
package com.privaria.control.features.quality.checklist

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType

/** Loads checklist data for [filterCriteria]: by project (grid or list view) or by space. */
internal class ChecklistViewModelFetchDataClosure(
    private val filterCriteria: ChecklistViewModel.ScreenData?,
    private val viewModel: ChecklistViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val criteria = filterCriteria
        // A null filterCriteria makes this subject null, so it falls to the no-op branch and
        // leaves the progress bar unchanged.
        when (criteria?.dataScope) {
            QueryDataByType.BY_PROJECT_ID -> {
                // Any other display mode starts no fetch and only hides the progress bar.
                when (criteria.displayMode) {
                    MainHeaderToggleType.GRID_VIEW -> viewModel.fetchGridData(criteria)
                    MainHeaderToggleType.LIST_VIEW -> viewModel.fetchListData(criteria)
                    else -> viewModel._showPb.value = false
                }
            }

            QueryDataByType.BY_SPACE_ID -> {
                viewModel.fetchDataBySpace(criteria)
            }

            else -> { /* no-op */
            }
        }
    }
}
