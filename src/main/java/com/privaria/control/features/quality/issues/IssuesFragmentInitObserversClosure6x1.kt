/*
 * Suspending block that passes each adapter item list from the issues view model to MTLogger.s and
 * then into the fragment's adapter.
 */
package com.privaria.control.features.quality.issues

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class IssuesFragmentInitObserversClosure6x1(
    private val fragment: IssuesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.issuesViewModel.adapterItems.collectLatest {
            MTLogger.s("adapterItems: $it")
            // A null value is skipped, so the adapter keeps its previous items.
            if (it == null) return@collectLatest
            // While the adapter is null, the items are dropped and not retried.
            fragment.adapter?.initItems(it)
        }
    }
}
