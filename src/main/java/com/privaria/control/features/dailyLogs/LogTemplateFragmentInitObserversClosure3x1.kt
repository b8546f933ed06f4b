/*
 * Collects header UI data and passes its status to the fragment's handleUiByStatus; when the data
 * or its status is null, nothing happens beyond the log line.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LogTemplateFragmentInitObserversClosure3x1(
    private val fragment: LogTemplateFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dailyLogViewModel.headerUiData.collectLatest {
            MTLogger.s("headerData: $it")

            it?.status?.let {
                // Handle the visibility of UI components
                fragment.handleUiByStatus(it)
            }
        }
    }
}
