/*
 * Writes a fetched grid result into the view model: items go into _adapterItems, and status counts
 * plus a fixed three-toggle list go into _headerDataFlow.
 */
package com.privaria.control.features.rfi

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.RFIToggleState

internal class RFIViewModelFetchGridDataClosure2(
    private val model: RFIViewModel
) : suspend (Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>>) -> Unit {
    override suspend fun invoke(data: Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>>) {
        model._adapterItems.value = data.first
        model._headerDataFlow.value = RFIViewModel.RFIHeaderData(data.second, listOf(RFIToggleState.SHOW_ALL,
            RFIToggleState.DUE_ON_48_HOURS, RFIToggleState.OVERDUE))
        // Cleared last, after both values hold the new data.
        model._showPb.value = false
    }
}
