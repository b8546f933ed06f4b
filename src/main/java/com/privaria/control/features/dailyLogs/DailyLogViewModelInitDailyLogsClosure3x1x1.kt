/*
 * Acts as a suspend callback that publishes the given adapter item list to the daily logs flow,
 * then logs the list with a previous-day fetch success message.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.utils.MTLogger

internal class DailyLogViewModelInitDailyLogsClosure3x1x1(
    private val viewModel: DailyLogViewModel
) : suspend (List<MainAdapterBaseItem>) -> Unit {

    override suspend fun invoke(list: List<MainAdapterBaseItem>) {
        viewModel._dailyLogsFlow.value = list
        MTLogger.s("fetchPreviousDayDailyLog success: $list")
    }
}
