/*
 * Success callback for fetched grid data. It publishes the items, including an empty list, to the
 * view model's adapter list, hides the progress indicator, then logs the result.
 */
package com.privaria.control.features.sideMenu.dailyLog

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.utils.MTLogger

internal class DailyLogFragmentViewModelFetchGridDataClosure2x1x1(
    private val viewModel: DailyLogFragmentViewModel
) : suspend (List<MainAdapterBaseItem>) -> Unit {
    override suspend fun invoke(gridData: List<MainAdapterBaseItem>) {
        viewModel._adapterItems.value = gridData
        viewModel._showPb.value = false
        MTLogger.s("fetchLogTemplatesAndDailyLogs success: $gridData")
    }
}
