/*
 * Waits for the main view model to signal that a forced refresh of the current user is done, then
 * reloads the home view model's data.
 */
package com.privaria.control.features.home

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Reloads the home data once a forced user refresh has finished.
 */
internal class HomeFragmentInitObserversClosure3x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.onForceCurrentUserRefreshDone.collectLatest {
            MTLogger.s("onForceCurrentUserRefreshDone: $it")
            // Null emissions are only logged, so they never trigger refreshData.
            if (it != null) {
                fragment.homeViewModel.refreshData()
            }
        }
    }
}
