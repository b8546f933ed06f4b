package com.privaria.control.features.singleRFI

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Feeds new adapter items into the fragment's adapter, then clears them in the view model. */
internal class SingleRFIFragmentInitObserversClosure1x1(
    private val fragment: SingleRFIFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleRFIViewModel.adapterItems.collectLatest { items ->
            MTLogger.s("adapterItems: $items")
            if (items != null) {
                fragment.adapter.initItems(items)
                // Resetting to null marks the items as consumed, so a re-collection after the view
                // is recreated does not feed the same list into the adapter twice.
                fragment.singleRFIViewModel._adapterItems.value = null
            }
        }
    }
}
