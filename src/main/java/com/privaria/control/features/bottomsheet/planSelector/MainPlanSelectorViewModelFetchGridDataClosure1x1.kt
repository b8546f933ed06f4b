/*
 * Suspend callback that logs a delivered item list, stores it in the view model, clears _showPb
 * and sets the header to the spaces and plans-list states.
 */
package com.privaria.control.features.bottomsheet.planSelector

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.models.enteties.PlanSelectorState
import com.privaria.control.utils.MTLogger

internal class MainPlanSelectorViewModelFetchGridDataClosure1x1(
    private val model: MainPlanSelectorViewModel
) : suspend (List<MainAdapterBaseItem>) -> Unit {

    override suspend fun invoke(list: List<MainAdapterBaseItem>) {
        MTLogger.s("plans: $list")
        // The list is kept in currentItems as well as published to _adapterItems, which the
        // list-data callback does not do.
        model.currentItems = list
        model._adapterItems.value = list
        model._showPb.value = false
        model._headerData.value =
            listOf(
                PlanSelectorState.SPACES,
                PlanSelectorState.PLANS_LIST
            )
    }
}
