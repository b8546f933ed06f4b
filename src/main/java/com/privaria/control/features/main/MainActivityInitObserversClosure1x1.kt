/*
 * Forwards each network-state change from the main view model to the activity's sync icon handler,
 * cancelling an unfinished call when a newer state arrives.
 */
package com.privaria.control.features.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainViewModel.onNetworkStateChanged.collectLatest {
            activity.handleSyncIcon(it)
        }
    }
}
