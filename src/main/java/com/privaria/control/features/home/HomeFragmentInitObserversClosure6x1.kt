/*
 * Keeps the home header in step with the view model's header data flow, choosing the header layout
 * by whether a list is present and filling its adapter with that list.
 */
package com.privaria.control.features.home

import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.isNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeFragmentInitObserversClosure6x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.headerDataFlow.collectLatest { list ->
            MTLogger.s("headerDataFlow: $list")
            // Emissions that arrive while binding is null change nothing in the header.
            fragment.binding?.let {
                if (list.isNull()) {
                    fragment.binding?.homeFragHeader?.initUiLayouts(0)
                } else {
                    fragment.binding?.homeFragHeader?.initUiLayouts(14)
                    it.homeFragHeader.initHeaderAdapter(null, list)
                }
            }
        }
    }
}
