/*
 * Suspending block that collects the issues view model's view-state flow and hands each state to a
 * per-fragment handler.
 */
package com.privaria.control.features.quality.issues

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class IssuesFragmentInitObserversClosure5x1(
    private val fragment: IssuesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler still running when a newer state arrives.
        fragment.issuesViewModel.onViewStateChange.collectLatest(
            IssuesFragmentInitObserversClosure5x1x1(fragment)
        )
    }
}
