/*
 * Suspending block that collects the main view model's display mode and hands each value to a
 * collector built on the same fragment.
 */
package com.privaria.control.features.docs.plans

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure4x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the collector's unfinished work whenever a newer display mode
        // arrives.
        fragment.mainViewModel.currentDisplayMode.collectLatest(
            PlansFragmentInitObserversClosure4x1x1(fragment)
        )
    }
}
