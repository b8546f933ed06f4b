/*
 * Collects menuAction from the activity's daily log view model and forwards every received type,
 * after logging it, to handleMenu; nothing is reset afterwards.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogActivityInitObserversClosure3x1(
    private val activity: DailyLogActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dailyLogViewModel.menuAction.collectLatest { type ->
            MTLogger.s("menuAction received: $type")
            activity.handleMenu(type)
        }
    }
}
