/*
 * Collects headerDataFlow, and for each non-null header data first refreshes the header layout
 * chosen by its dataScope, then loads its counters into the header adapter. Emissions are ignored
 * when either the data or the binding is null.
 */
package com.privaria.control.features.schedule

import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleFragmentInitObserversClosure4x1(
    private val fragment: ScheduleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scheduleViewModel.headerDataFlow.collectLatest { headerData ->
            MTLogger.s("headerDataFlow: $headerData")
            if (headerData != null) {
                fragment.binding?.let {
                    // Scope maps to a layout code: BY_SPACE_ID gives 11, BY_PROJECT_ID gives 1,
                    // and every other value gives 0.
                    when (headerData.dataScope) {
                        QueryDataByType.BY_SPACE_ID -> it.scheduleFragHeader.refreshUiLayout(11)
                        QueryDataByType.BY_PROJECT_ID -> it.scheduleFragHeader.refreshUiLayout(1)
                        else -> it.scheduleFragHeader.refreshUiLayout(0)
                    }
                    // Runs on every non-null emission after the layout refresh, so the counters
                    // are reloaded even when the scope has not changed.
                    it.scheduleFragHeader.initHeaderAdapter(headerData.counters)
                }
            }
        }
    }
}
