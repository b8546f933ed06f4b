/*
 * Collects the view model's showPb flow for as long as the calling coroutine runs, and copies each
 * non-null value onto the visibility of the scheduleFragPb view.
 */
package com.privaria.control.features.schedule

import androidx.core.view.isVisible

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleFragmentInitObserversClosure1x1(
    private val fragment: ScheduleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scheduleViewModel.showPb.collectLatest {
            MTLogger.s("showPb: $it")
            // A null value leaves visibility as it was, and the safe calls skip the update when no
            // binding exists.
            if (it != null) {
                fragment.binding?.scheduleFragPb?.isVisible = it
            }
        }
    }
}
