/*
 * Collects network state from the main view model and pushes each value into the home view model's
 * filter, logging it first.
 */
package com.privaria.control.features.home

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards network state changes to the home filter.
 */
internal class HomeFragmentInitObserversClosure1x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels unfinished handling of an older status once a newer one arrives.
        fragment.mainViewModel.onNetworkStateChanged.collectLatest { status ->
            MTLogger.s("onNetworkStateChanged: $status")
            // There is no check here, so every status is forwarded.
            fragment.homeViewModel.updateFilterParam(networkState = status)
        }
    }
}
