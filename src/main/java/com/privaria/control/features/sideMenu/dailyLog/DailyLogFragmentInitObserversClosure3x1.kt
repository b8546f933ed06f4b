/*
 * Rebuilds the header calendar whenever the monthly log map changes, keeping the header date in
 * step with the date being viewed.
 */
package com.privaria.control.features.sideMenu.dailyLog

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogFragmentInitObserversClosure3x1(
    private val fragment: DailyLogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dailyLogFragmentViewModel.monthlyDailyLogsFlow.collectLatest { map ->
            MTLogger.s("monthlyDailyLogsFlow collector: $map")

            // Nothing happens when the binding or the map is null.
            fragment.binding?.let { binding ->
                map?.let {
                    // The viewed date is read from the view model when each map arrives, not
                    // carried by the flow; a null date skips the header date update but is still
                    // passed to initCalendar.
                    val selectedDate = fragment.dailyLogFragmentViewModel.currentViewedDate
                    selectedDate?.let {
                        binding.dailyLogFragHeader.updateHeaderDate(it)
                    }
                    binding.dailyLogFragHeader.initCalendar(
                        logMap = map,
                        selectedDate = selectedDate
                    )
                }
            }
        }
    }
}
