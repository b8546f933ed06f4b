/*
 * Feeds each item list emitted by the view model into the fragment's adapter.
 */
package com.privaria.control.features.sideMenu.dailyLog

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogFragmentInitObserversClosure2x1(
    private val fragment: DailyLogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dailyLogFragmentViewModel.adapterItems.collectLatest { list ->
            MTLogger.s("dailyLogViewModel collector: $list")
            // Null lists are skipped, and items reach the adapter only while the view binding
            // exists, so emissions after the view is destroyed change nothing.
            list?.let {
                if (fragment.binding != null) {
                    fragment.adapter?.initItems(it)
                }
            }
        }
    }
}
