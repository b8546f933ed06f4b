/*
 * Collects showSortByView and, for each non-null value, sets the header's layouts up again through
 * initUiLayouts. A true value passes 12 and a false value passes 0.
 */
package com.privaria.control.features.schedule

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleFragmentInitObserversClosure2x1(
    private val fragment: ScheduleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scheduleViewModel.showSortByView.collectLatest {
            MTLogger.s("showSortByView: $it")
            // Null emissions are ignored, so the header keeps the layout it was last given.
            if (it != null) {
                if (it){
                    fragment.binding?.scheduleFragHeader?.initUiLayouts(12)
                } else {
                    fragment.binding?.scheduleFragHeader?.initUiLayouts(0)
                }
            }
        }
    }
}
