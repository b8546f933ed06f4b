/*
 * Suspending fetch step that chooses a loading path from the screen data, then sets up the issue
 * filter provider from the repository's current defects.
 */
package com.privaria.control.features.quality.issues

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType

internal class IssuesViewModelFetchDataClosure(
    private val filterCriteria: IssuesViewModel.ScreenData?,
    private val model: IssuesViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null screen data or any other scope matches else and fetches nothing, but the filter
        // setup below still runs.
        when (filterCriteria?.dataScope) {
            QueryDataByType.BY_PROJECT_ID -> {
                when (filterCriteria.displayMode) {
                    MainHeaderToggleType.GRID_VIEW -> model.fetchGridData(filterCriteria)
                    MainHeaderToggleType.LIST_VIEW -> model.fetchListData(filterCriteria)
                    else -> {
                        // Any other display mode starts no fetch and sets _showPb to false.
                        model._showPb.value = false
                    }
                }
            }
            QueryDataByType.BY_SPACE_ID -> model.fetchDataBySpace(filterCriteria)
            else -> {}
        }
        // Runs after the chosen fetch call returns, using whatever currentDefects holds at that
        // point.
        model.filterProvider.initFilterIssueProvider(model.defectsRepository.currentDefects, model.resourceProvider)
    }
}
