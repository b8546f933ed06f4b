/*
 * Applies header data from the view model: counters go to the header adapter and the current date
 * to the header date display.
 */
package com.privaria.control.features.sideMenu.dailyLog

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogFragmentInitObserversClosure4x1(
    private val fragment: DailyLogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dailyLogFragmentViewModel.headerDataFlow.collectLatest { headerData ->
            MTLogger.s("headerDataFlow headerData: $headerData")
            headerData?.let {
                fragment.binding?.run {
                    // Counters and date are each optional and applied independently.
                    headerData.counters?.let {
                        dailyLogFragHeader.initHeaderAdapter(it)
                    }
                    headerData.currentDate?.let {
                        dailyLogFragHeader.updateHeaderDate(it)
                    }
                }

                // Setting the backing flow to null after handling marks the data as consumed, so
                // collecting again does not reapply it; the reset also runs when the binding is
                // null.
                fragment.dailyLogFragmentViewModel._headerDataFlow.value= null
            }

        }
    }
}
