/*
 * Turns a plans list result into adapter items and header data, then clears the progress flag. The
 * header holds two toggle entries, show-all and pending-approval, each labelled with its count,
 * together with the captured grouping.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView
import com.privaria.control.models.enteties.PlanListState
import com.privaria.control.useCases.FetchPlansUseCase
import com.privaria.control.utils.MTLogger

/** Applies the result of [PlansViewModel.fetchListData] — adapter items + toggle-counter state. */
internal class PlansViewModelFetchListDataClosure2(
    private val model: PlansViewModel,
    private val filterCriteria: PlansViewModel.ScreenData?,
) : suspend (FetchPlansUseCase.PlansListResult) -> Unit {
    override suspend fun invoke(result: FetchPlansUseCase.PlansListResult) {
        MTLogger.s("plans: $result")
        model._adapterItems.value = result.adapterItems

        // Each count becomes a label suffix with a leading space; for example, a showAllSize of 12
        // gives " (12)".
        val showAll = " (${result.showAllSize})"
        val pending = " (${result.pendingSize})"
        val listToggler = listOf(
            SliderSwitchButtonsView.SwitchData(
                PlanListState.SHOW_ALL,
                showAll
            ),
            SliderSwitchButtonsView.SwitchData(
                PlanListState.PENDING_APPROVAL,
                pending
            )
        )

        // groupBy is null when the criteria are null, and header fields not named here take their
        // constructor defaults.
        model._headerData.value = PlansViewModel.HeaderData(
            switchData = listToggler,
            groupBy = filterCriteria?.groupBy
        )
        model._showPb.value = false
    }
}
