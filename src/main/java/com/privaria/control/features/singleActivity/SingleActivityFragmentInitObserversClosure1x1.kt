/*
 * Applies each non-null list from the view model's adapterItems flow to the fragment's adapter and
 * then clears the pending value. collectLatest cancels an unfinished handler when a newer list
 * arrives.
 */
package com.privaria.control.features.singleActivity

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityFragmentInitObserversClosure1x1(
    private val fragment: SingleActivityFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleActivityViewModel.adapterItems.collectLatest { adapterItems ->
            MTLogger.s("adapterItems: $adapterItems")
            // Null means no list is waiting. This includes the null written back after each apply,
            // so that emission leaves the adapter untouched.
            if (adapterItems != null) {
                fragment.adapter.initItems(adapterItems)
                // Consumed items are cleared so they are not applied again
                fragment.singleActivityViewModel._adapterItems.value = null
            }
        }
    }
}
