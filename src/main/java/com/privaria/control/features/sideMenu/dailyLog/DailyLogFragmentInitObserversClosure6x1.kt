/*
 * Collects the daily log view model's view-state changes. Grid and list modes refresh the header
 * layout, and every mode except NONE is passed to that view model's filter parameters.
 */
package com.privaria.control.features.sideMenu.dailyLog

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogFragmentInitObserversClosure6x1(
    private val fragment: DailyLogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dailyLogFragmentViewModel.onViewStateChange.collectLatest { viewState ->
            val newDisplayMode = viewState?.toggleType
            MTLogger.s("currentDisplayMode collector: $newDisplayMode")

            // 1. UI update
            fragment.binding?.let { binding ->
                when (newDisplayMode) {
                    MainHeaderToggleType.GRID_VIEW -> binding.dailyLogFragHeader.refreshUiLayout(3)
                    MainHeaderToggleType.LIST_VIEW -> binding.dailyLogFragHeader.refreshUiLayout(4)
                    else -> {}
                }
            }

            // 2. Data refresh logic
            if (newDisplayMode == MainHeaderToggleType.NONE){
                // Skip data refresh if mode is NONE
            } else {
                fragment.dailyLogFragmentViewModel.updateFilterParam(
                    displayMode = newDisplayMode
                )
            }
        }
    }
}
