/*
 * Publishes a grid fetch result to the view model: the items go to the adapter and the header data
 * goes to the header flow.
 */
package com.privaria.control.features.schedule

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.models.enteties.QueryDataByType

internal class ScheduleViewModelFetchGridDataClosure2(
    private val model: ScheduleViewModel,
) : suspend (Pair<List<MainAdapterBaseItem>, ScheduleViewModel.ScheduleHeaderData>) -> Unit {

    override suspend fun invoke(pair: Pair<List<MainAdapterBaseItem>, ScheduleViewModel.ScheduleHeaderData>) {
        model._adapterItems.value = pair.first
        // The header is tagged as project-scoped whatever dataScope it arrived with, matching the
        // project-ID branch that requests grid data.
        model._headerDataFlow.value =
            pair.second.copy(dataScope = QueryDataByType.BY_PROJECT_ID)
        // The progress flag is cleared only after both items and header are set.
        model._showPb.value = false
    }
}
