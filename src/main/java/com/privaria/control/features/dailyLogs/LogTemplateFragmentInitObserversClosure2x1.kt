/*
 * Collects the view model's log counters and hands each non-null value to the fragment's
 * handleLogRecords; null emissions are only logged.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LogTemplateFragmentInitObserversClosure2x1(
    private val fragment: LogTemplateFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running handler when newer counters arrive.
        fragment.dailyLogViewModel.logCounters.collectLatest {
            MTLogger.s("logCounters: $it")
            it?.let {
                fragment.handleLogRecords(it)
            }
        }
    }
}
