/*
 * Handles each search-query emission by logging it and, when it is non-null, setting it as the
 * schedule filter's query. A null query leaves the filter unchanged.
 */
package com.privaria.control.features.schedule

import com.privaria.control.utils.MTLogger

internal class ScheduleFragmentInitObserversClosure9x1x1(
    private val fragment: ScheduleFragment
) : suspend (String?) -> Unit {

    override suspend fun invoke(searchQuery: String?) {
        MTLogger.s("currentSearchQuery collector: $searchQuery")
        searchQuery?.let {
            fragment.scheduleViewModel.updateFilterParam(query = it)
        }
    }
}
