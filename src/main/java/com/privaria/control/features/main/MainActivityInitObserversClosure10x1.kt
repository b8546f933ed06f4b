/*
 * Collects pending notification actions from the main view model, logs every emission and forwards
 * each non-null one to the activity's notification handler. Because it uses collectLatest, a newer
 * action cancels any handling of the previous one that is still running.
 */
package com.privaria.control.features.main

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure10x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainViewModel.pendingNotificationAction.collectLatest {
            MTLogger.s("pendingNotificationAction collector: $it")
            // A null emission is logged but not handled, and a null actionName also reaches the
            // handler as an empty string.
            if (it != null) {
                activity.handleNotificationAction(
                    it.projectId,
                    it.actionId,
                    it.clientAction ?: "", // Handle clientAction being null
                    it.actionName ?: "",
                    it.notificationId,
                    it.forceSync
                )
            }
        }
    }
}
