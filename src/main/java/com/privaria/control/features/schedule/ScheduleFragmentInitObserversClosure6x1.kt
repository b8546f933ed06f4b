/*
 * Responds to schedule view-state changes, but only for the activity header type. When a grid or
 * list toggle is chosen, it rebuilds the header layout, shows the sub-project header and stores
 * the toggle as the filter's display mode.
 */
package com.privaria.control.features.schedule

import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleFragmentInitObserversClosure6x1(
    private val fragment: ScheduleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scheduleViewModel.onViewStateChange.collectLatest { displayMode ->
            displayMode?.let {
                // View states for any other header type are ignored.
                if (it.featureType == MainHeader.MainHeaderType.ACTIVITY) {
                    MTLogger.s("currentDisplayMode collector: $it")
                    val toggleType = it.toggleType
                    // A NONE toggle skips everything, including the sub-project header and the
                    // filter update.
                    if (toggleType != MainHeaderToggleType.NONE) {
                        // Grid passes 1 and list passes 12 to initUiLayouts. Any other toggle type
                        // leaves the layout alone but still runs the two calls below.
                        if (toggleType == MainHeaderToggleType.GRID_VIEW) {
                            fragment.binding?.scheduleFragHeader?.initUiLayouts(1)
                        } else if (toggleType == MainHeaderToggleType.LIST_VIEW) {
                            fragment.binding?.scheduleFragHeader?.initUiLayouts(12)
                        }
                        fragment.mainViewModel.shouldShowSubProjectHeader(true)
                        fragment.scheduleViewModel.updateFilterParam(displayMode = toggleType)
                    }
                }
            }
        }
    }
}
