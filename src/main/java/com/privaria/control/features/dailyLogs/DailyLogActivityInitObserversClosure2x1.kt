/*
 * Collects headerUiData from the activity's daily log view model and passes every value, after
 * logging it, to updateHeader, without any null check or filtering.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogActivityInitObserversClosure2x1(
    private val activity: DailyLogActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dailyLogViewModel.headerUiData.collectLatest { data ->
            MTLogger.s("headerData received: $data")
            activity.updateHeader(data)
        }
    }
}
