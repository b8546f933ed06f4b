/*
 * Forwards each non-null sub-project from the main view model into the issues filter as
 * subProjectId; null values are only logged.
 */
package com.privaria.control.features.quality.issues

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class IssuesFragmentInitObserversClosure2x1(
    private val fragment: IssuesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running block once a newer value arrives.
        fragment.mainViewModel.currentSubProject.collectLatest {
            MTLogger.s("currentSubProject: $it")
            it?.let {
                fragment.issuesViewModel.updateFilterParam(subProjectId = it)
            }
        }
    }
}
