/*
 * Feeds the search query held by the main view model into the plans view model's filter parameters
 * while collected.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure10x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSearchQuery.collectLatest {
            MTLogger.s("currentSearchQuery collector: $it")
            // A null query is skipped, so this collector leaves the current filter query as it
            // was.
            it?.run {
                fragment.plansViewModel.updateFilterParam(query = this)
            }
        }
    }
}
