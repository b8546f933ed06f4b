/*
 * Forwards each non-null search query from the main view model into the RFI view model's filter
 * parameters.
 */
package com.privaria.control.features.rfi

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIFragmentInitObserversClosure4x1(private val fragment: RFIFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSearchQuery.collectLatest {
            MTLogger.s("currentSearchQuery collector: $it")
            it?.let {
                // Null queries are dropped rather than clearing the filter, and collectLatest
                // cancels this call if a newer query arrives while it is suspended.
                fragment.RFIViewModel.updateFilterParam(it)
            }
        }
    }
}
