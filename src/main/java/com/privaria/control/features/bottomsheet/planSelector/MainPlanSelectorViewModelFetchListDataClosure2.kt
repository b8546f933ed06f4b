/*
 * Suspend callback that logs a delivered item list, publishes it to _adapterItems and clears
 * _showPb, leaving currentItems and the header unchanged, unlike the grid callback.
 */
package com.privaria.control.features.bottomsheet.planSelector

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.utils.MTLogger

internal class MainPlanSelectorViewModelFetchListDataClosure2(
    private val model: MainPlanSelectorViewModel
) : suspend (List<MainAdapterBaseItem>) -> Unit {

    override suspend fun invoke(list: List<MainAdapterBaseItem>) {
        MTLogger.s("plans: $list")
        model._adapterItems.value = list
        model._showPb.value = false
    }
}
