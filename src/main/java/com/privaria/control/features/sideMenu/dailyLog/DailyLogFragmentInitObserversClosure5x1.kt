/*
 * Suspending block that collects the main view model's current search query and hands each value
 * to a DailyLogFragmentInitObserversClosure5x1x1 built for the same fragment.
 */
package com.privaria.control.features.sideMenu.dailyLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogFragmentInitObserversClosure5x1(
    private val fragment: DailyLogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSearchQuery.collectLatest(
            DailyLogFragmentInitObserversClosure5x1x1(fragment)
        )
    }
}
