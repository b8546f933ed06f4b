/*
 * Collects navigationFlow from the activity's daily log view model, logs each event, and passes
 * each non-null event to handleNavigation.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogActivityInitObserversClosure1x1(
    private val activity: DailyLogActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dailyLogViewModel.navigationFlow.collectLatest { event ->
            MTLogger.s("navigationFlow received: $event")
            if (event != null) {
                activity.handleNavigation(event)
                // Resetting to null consumes the event, and the null emission that follows is
                // skipped by the check above.
                activity.dailyLogViewModel._navigationFlow.value = null
            }
        }
    }
}
