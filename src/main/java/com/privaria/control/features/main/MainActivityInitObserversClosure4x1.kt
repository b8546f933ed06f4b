/*
 * Passes each home-link click from the main view model to a nested collector, cancelling
 * unfinished handling whenever a newer click arrives.
 */
package com.privaria.control.features.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure4x1(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainViewModel.onHomeLinkClick.collectLatest(MainActivityInitObserversClosure4x1x1(activity))
    }
}
