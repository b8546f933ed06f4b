/*
 * Rebuilds the fragment header from each value of the view model's header data flow. collectLatest
 * drops an unfinished update when a newer value arrives.
 */
package com.privaria.control.features.singleActivity

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityFragmentInitObserversClosure2x1(
    private val fragment: SingleActivityFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleActivityViewModel.headerDataFlow.collectLatest {
            MTLogger.s("headerDataFlow")
            // The null checks skip the update when the binding or the header view is absent.
            fragment.binding?.singleActivityFragHeader?.initHeaderAdapter(it)
        }
    }
}
