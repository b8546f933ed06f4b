/*
 * Collects the search query from the main view model and applies it to the home filter, logging
 * each emission.
 */
package com.privaria.control.features.home

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards the current search query to the home filter.
 */
internal class HomeFragmentInitObserversClosure4x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels unfinished handling of an older query if a newer one arrives
        // first.
        fragment.mainViewModel.currentSearchQuery.collectLatest {
            MTLogger.s("currentSearchQuery collector: $it")
            // A null query leaves the filter's query unchanged.
            if (it != null) {
                fragment.homeViewModel.updateFilterParam(query = it)
            }
        }
    }
}
