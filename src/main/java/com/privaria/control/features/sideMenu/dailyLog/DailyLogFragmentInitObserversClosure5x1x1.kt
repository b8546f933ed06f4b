/*
 * Receives each search query and, when it is not null, passes it to the view model's filter
 * update; null queries are only logged.
 */
package com.privaria.control.features.sideMenu.dailyLog

import com.privaria.control.utils.MTLogger

internal class DailyLogFragmentInitObserversClosure5x1x1(
    private val fragment: DailyLogFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(query: String?) {
        MTLogger.s("currentSearchQuery collector: $query")
        query?.let {

            fragment.dailyLogFragmentViewModel.updateFilterParam(it)
        }
    }
}
