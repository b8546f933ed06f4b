/*
 * Watches the home view model's view state and, for home header events, turns the chosen toggle
 * into a display mode filter and a sub project header visibility setting on the main view model.
 */
package com.privaria.control.features.home

import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Applies home header toggle changes to the filter and the sub project header.
 */
internal class HomeFragmentInitObserversClosure5x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.onViewStateChange.collectLatest {
            MTLogger.s("currentDisplayMode collector: $it")
            if (it != null) {
                // Events from headers of other feature types are ignored.
                if (it.featureType == MainHeader.MainHeaderType.HOME) {
                    val toggleType = it.toggleType
                    // NONE is skipped, so it changes neither the display mode nor the header.
                    if (toggleType != MainHeaderToggleType.NONE) {
                        fragment.homeViewModel.updateFilterParam(displayMode = toggleType)
                        // List view hides the sub project header and grid view shows it; other
                        // toggle types only update the display mode.
                        when (toggleType) {
                            MainHeaderToggleType.LIST_VIEW -> {
                                fragment.mainViewModel.shouldShowSubProjectHeader(false)
                            }
                            MainHeaderToggleType.GRID_VIEW -> {
                                fragment.mainViewModel.shouldShowSubProjectHeader(true)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
