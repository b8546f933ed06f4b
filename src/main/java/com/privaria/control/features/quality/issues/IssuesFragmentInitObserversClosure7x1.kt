/*
 * Suspending block that passes each header data value from the issues view model to the fragment's
 * header view.
 */
package com.privaria.control.features.quality.issues

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class IssuesFragmentInitObserversClosure7x1(
    private val fragment: IssuesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.issuesViewModel.headerDataFlow.collectLatest {
            MTLogger.s("headerDataFlow")
            // Does nothing while binding or its header is null, so values emitted then are lost.
            fragment.binding?.issuesFragHeader?.initHeaderAdapter(it)
        }
    }
}
