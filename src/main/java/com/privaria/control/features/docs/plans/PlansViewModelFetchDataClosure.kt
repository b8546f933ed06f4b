/*
 * Routes a data load using the captured criteria. Project scope picks grid, list or folder loading
 * by display mode, and space scope loads by space. Any other scope, including null criteria, does
 * nothing.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType

/**
 * Body of [PlansViewModel.fetchData]: dispatches by [PlansViewModel.ScreenData.dataScope], then for
 * project scope by [PlansViewModel.ScreenData.displayMode], and delegates to the matching fetch helper.
 */
internal class PlansViewModelFetchDataClosure(
    private val filterCriteria: PlansViewModel.ScreenData?,
    private val model: PlansViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (filterCriteria?.dataScope) {
            QueryDataByType.BY_PROJECT_ID -> {
                // The !! cannot throw here, because null criteria give a null scope and fall to
                // the final branch.
                when (filterCriteria!!.displayMode) {
                    MainHeaderToggleType.GRID_VIEW -> {
                        model.fetchGridData(filterCriteria)
                    }

                    MainHeaderToggleType.LIST_VIEW -> {
                        model.fetchListData(filterCriteria)
                    }

                    MainHeaderToggleType.FOLDER_VIEW -> {
                        model.fetchFolderData(filterCriteria)
                    }

                    else -> {
                        // An unhandled display mode starts no load, so the progress flag is
                        // cleared here directly instead of by a result callback.
                        model._showPb.value = false
                    }
                }
            }

            QueryDataByType.BY_SPACE_ID -> {
                model.fetchDataBySpace(filterCriteria)
            }

            else -> {}
        }
    }
}
