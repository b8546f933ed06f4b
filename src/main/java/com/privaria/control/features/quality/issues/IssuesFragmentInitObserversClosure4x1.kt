/*
 * Consumes onFeatureItemCreatedDone as a one-shot signal: true triggers an issues refresh, and
 * every non-null value is then reset to null.
 */
package com.privaria.control.features.quality.issues

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class IssuesFragmentInitObserversClosure4x1(
    private val fragment: IssuesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.onFeatureItemCreatedDone.collectLatest {
            MTLogger.s("onFeatureItemCreatedDone: $it")
            it?.let {
                if (it) {
                    fragment.issuesViewModel.refreshData()
                }
                // Cleared after false too; the null this emits is skipped by the let guard.
                fragment.mainViewModel._onFeatureItemCreatedDone.value = null
            }
        }
    }
}
