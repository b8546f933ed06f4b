/*
 * Pushes each non-null search query from the main view model into the issues filter; a null query
 * leaves the filter untouched.
 */
package com.privaria.control.features.quality.issues

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class IssuesFragmentInitObserversClosure3x1(
    private val fragment: IssuesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSearchQuery.collectLatest {
            // Logged before the null check, so null queries still show up in the log.
            MTLogger.s("currentSearchQuery collector: $it")
            it?.let {
                fragment.issuesViewModel.updateFilterParam(query = it)
            }
        }
    }
}
