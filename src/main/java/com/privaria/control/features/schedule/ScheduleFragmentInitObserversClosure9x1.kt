package com.privaria.control.features.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspending block run in a coroutine scope; it collects search queries for as long as that
 * coroutine stays active.
 */
internal class ScheduleFragmentInitObserversClosure9x1(
    private val fragment: ScheduleFragment,
) : suspend (CoroutineScope) -> Unit {
    // Reacts to every new search query, cancelling the handling of the previous one.
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSearchQuery.collectLatest(
            ScheduleFragmentInitObserversClosure9x1x1(fragment)
        )
    }
}
