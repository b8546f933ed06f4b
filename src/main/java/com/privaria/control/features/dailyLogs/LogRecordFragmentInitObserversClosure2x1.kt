/*
 * Collects camera start requests for the fragment. On true, it starts the fragment's camera flow
 * and then writes false back. That reset is emitted too, but false values do nothing.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LogRecordFragmentInitObserversClosure2x1(
    private val fragment: LogRecordFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.logRecordViewModel.startCameraFlow.collectLatest { start ->
            MTLogger.s("startCameraFlow received: $start")
            if (start) {
                fragment.startCameraFlow()
                // Consume the request so it is handled only once
                fragment.logRecordViewModel.startCameraFlow.value = false
            }
        }
    }
}
