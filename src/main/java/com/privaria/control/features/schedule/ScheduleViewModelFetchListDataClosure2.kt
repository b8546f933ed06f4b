/*
 * Publishes a list fetch result: it logs the pair, sets the adapter items and hides the progress
 * flag.
 */
package com.privaria.control.features.schedule

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.utils.MTLogger

internal class ScheduleViewModelFetchListDataClosure2(
    private val model: ScheduleViewModel,
    private val hasActivities: Boolean,
) : suspend (Pair<List<MainAdapterBaseItem>, ScheduleViewModel.ScheduleHeaderData>) -> Unit {

    /**
     * Unlike the grid result, the header half of the pair is only logged here and is not
     * published.
     */
    override suspend fun invoke(resultPair: Pair<List<MainAdapterBaseItem>, ScheduleViewModel.ScheduleHeaderData>) {
        MTLogger.s("getActivityItemList result $resultPair")
        model._adapterItems.value = resultPair.first
        model._showPb.value = false
        // The sort-by view shows only when hasActivities, fixed when this object was built, is
        // true.
        model._showSortByView.value = hasActivities
    }
}
