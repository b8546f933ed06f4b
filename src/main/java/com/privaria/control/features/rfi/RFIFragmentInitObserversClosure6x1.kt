/*
 * Collects the main view model's onFeatureItemCreatedDone flow into
 * RFIFragmentInitObserversClosure6x1x1, which collectLatest cancels and restarts whenever a newer
 * value arrives.
 */
package com.privaria.control.features.rfi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIFragmentInitObserversClosure6x1(
    private val fragment: RFIFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.onFeatureItemCreatedDone.collectLatest(RFIFragmentInitObserversClosure6x1x1(fragment))
    }
}
