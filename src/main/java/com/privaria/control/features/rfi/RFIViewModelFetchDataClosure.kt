/*
 * Picks the RFI fetch path from the criteria's data scope and display mode, then rebuilds the
 * filter provider from the current RFI list.
 */
package com.privaria.control.features.rfi

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType

internal class RFIViewModelFetchDataClosure(
    private val filterCriteria: RFIViewModel.ScreenData?,
    private val model: RFIViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Read into a local first: inside with(model) the name would mean model.filterCriteria.
        val filterCriteria = filterCriteria
        with(model) {
            // Null criteria or another scope fetch nothing but still reach the filter step.
            when(filterCriteria?.dataScope) {
                QueryDataByType.BY_PROJECT_ID -> {
                    // For project scope, other display modes fetch nothing and only set _showPb to
                    // false.
                    when(filterCriteria.displayMode) {
                        MainHeaderToggleType.LIST_VIEW -> { fetchListData(filterCriteria) }
                        MainHeaderToggleType.GRID_VIEW -> { fetchGridData(filterCriteria) }
                        else -> { _showPb.value = false }
                    }
                }
                QueryDataByType.BY_SPACE_ID-> {
                    fetchDataBySpace(filterCriteria)
                }

                else -> { }
            }
            // Runs after every branch, including those that fetch nothing.
            filterProvider.initRFIFilterProvider(fetchRFIsUseCase.getCurrentRFIList(), resourceProvider)
        }
    }
}
