/*
 * Takes the grid item list, logs it, stores it as the adapter items and then clears the progress
 * flag.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.utils.MTLogger

/** Applies the grid item list from [PlansViewModel.fetchGridData] to UI state. */
internal class PlansViewModelFetchGridDataClosure2(
    private val model: PlansViewModel,
) : suspend (List<MainAdapterBaseItem>) -> Unit {
    override suspend fun invoke(list: List<MainAdapterBaseItem>) {
        // Logs the whole list through its string form, so the log line grows with the list.
        MTLogger.s("plans: $list")
        model._adapterItems.value = list
        model._showPb.value = false
    }
}
