/*
 * Collects the main view model's display mode and mirrors it into this fragment. Grid and list
 * modes refresh the header layout, and every mode except NONE becomes the daily log filter's
 * display mode.
 */
package com.privaria.control.features.sideMenu.dailyLog

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogFragmentInitObserversClosure7x1(
    private val fragment: DailyLogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished block when a newer mode arrives, so only the latest
        // mode's work completes.
        fragment.mainViewModel.currentDisplayMode.collectLatest { viewMode ->
            MTLogger.s("currentDisplayMode collector: $viewMode")
            fragment.binding?.let {
                when (viewMode) {
                    MainHeaderToggleType.GRID_VIEW -> {
                        it.dailyLogFragHeader.refreshUiLayout(3)
                    }
                    MainHeaderToggleType.LIST_VIEW -> {
                        it.dailyLogFragHeader.refreshUiLayout(4)
                    }
                    else -> {

                    }
                }
            }
            // NONE still goes through the layout step above, but it leaves the filter unchanged.
            if (viewMode == MainHeaderToggleType.NONE) return@collectLatest
            fragment.dailyLogFragmentViewModel.updateFilterParam(displayMode = viewMode)
        }
    }
}
