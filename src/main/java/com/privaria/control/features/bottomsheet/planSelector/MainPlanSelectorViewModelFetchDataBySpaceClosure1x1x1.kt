/*
 * Suspend callback that stores a delivered item list in the view model's by-space state, together
 * with the space name from the captured screen data.
 */
package com.privaria.control.features.bottomsheet.planSelector

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem

internal class MainPlanSelectorViewModelFetchDataBySpaceClosure1x1x1(
    private val model: MainPlanSelectorViewModel,
    private val filterCriteria: MainPlanSelectorViewModel.ScreenData
) : suspend (List<MainAdapterBaseItem>) -> Unit {

    override suspend fun invoke(list: List<MainAdapterBaseItem>) {
        // The name comes from the criteria captured at construction, not from the list.
        model._spaceName.value = filterCriteria.currentSpaceName
        model._bySpaceAdapterItems.value = list
        model._bySpaceShowPb.value = false
    }
}
