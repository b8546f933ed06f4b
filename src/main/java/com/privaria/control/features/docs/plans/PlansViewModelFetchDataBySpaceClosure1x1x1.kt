/*
 * Takes the item list produced for a space-scoped query and writes it into the view model's state:
 * the adapter items, a cleared progress flag, and new header data.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem

/** Applies the result of [PlansViewModel.fetchDataBySpace] to UI state. */
internal class PlansViewModelFetchDataBySpaceClosure1x1x1(
    private val model: PlansViewModel,
    private val filterCriteria: PlansViewModel.ScreenData,
) : suspend (List<MainAdapterBaseItem>) -> Unit {
    override suspend fun invoke(list: List<MainAdapterBaseItem>) {
        model._adapterItems.value = list
        model._showPb.value = false
        // A new header object replaces the old one each time, so any header fields not named here
        // fall back to their constructor defaults.
        model._headerData.value = PlansViewModel.HeaderData(
            currentDataScope = filterCriteria.dataScope
        )
    }
}
