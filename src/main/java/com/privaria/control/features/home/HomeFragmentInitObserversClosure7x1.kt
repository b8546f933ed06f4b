/*
 * Passes each non-null adapter item list from the view model to the fragment's adapter; null
 * lists, or a null adapter, leave the items unchanged.
 */
package com.privaria.control.features.home

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeFragmentInitObserversClosure7x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.adapterItems.collectLatest { list ->
            MTLogger.s("adapterItems: $list")
            list?.let {
                fragment.adapter?.initItems(it)
            }
        }
    }
}
