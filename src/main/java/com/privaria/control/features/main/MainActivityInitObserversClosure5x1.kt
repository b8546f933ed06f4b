/*
 * Mirrors the main view model's notification counter into the header badge text, logging each
 * value first.
 */
package com.privaria.control.features.main

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure5x1(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops a pending update when a newer count arrives, so the header ends on
        // the latest value.
        activity.mainViewModel.notificationCounter.collectLatest {
            with(activity.binding) {
                MTLogger.s("notificationCounter: $it")
                mainActivityHeader.setNotificationText(it)
            }
        }
    }
}
