/*
 * Picks which schedule load to start from the criteria's data scope and display mode, as a
 * suspending no-argument function. Project-scoped criteria go to the grid or list fetch, and
 * space-scoped criteria go to fetchDataBySpace. Null criteria or any other scope do nothing.
 */
package com.privaria.control.features.schedule

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType

internal class ScheduleViewModelFetchDataClosure(
    private val filterCriteria: ScheduleViewModel.ScreenData?,
    private val model: ScheduleViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (filterCriteria?.dataScope) {
            QueryDataByType.BY_PROJECT_ID -> {
                when (filterCriteria?.displayMode) {
                    MainHeaderToggleType.GRID_VIEW -> model.fetchGridData(filterCriteria)
                    MainHeaderToggleType.LIST_VIEW -> model.fetchListData(filterCriteria)
                    else -> {
                        // A project scope with any other display mode, null included, starts no
                        // fetch, so the progress flag is cleared here rather than left showing.
                        model._showPb.value = false
                    }
                }
            }
            QueryDataByType.BY_SPACE_ID -> model.fetchDataBySpace(filterCriteria)
            else -> {}
        }
    }
}
