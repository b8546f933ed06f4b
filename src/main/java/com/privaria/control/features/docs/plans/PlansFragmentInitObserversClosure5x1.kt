/*
 * Suspending block that reacts to plans view state changes. It drops states meant for other header
 * features and the NONE toggle, stores the toggle as the display-mode filter, then sets the
 * sub-project header's visibility and the header layout for list, grid or folder view. Because
 * collectLatest is used, a newer state cancels work still running for an older one.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure5x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.plansViewModel.onViewStateChange.collectLatest { mode ->
            if (mode?.featureType != MainHeader.MainHeaderType.PLANS) return@collectLatest
            val toggleType = mode?.toggleType
            MTLogger.s("currentDisplayMode collector: $toggleType")
            // A null toggleType passes this check: it is still sent to updateFilterParam, and the
            // when then falls to else, so no layout changes.
            if (toggleType == MainHeaderToggleType.NONE) return@collectLatest
            fragment.plansViewModel.updateFilterParam(
                displayMode = toggleType
            )
            // Header layout flags passed to initUiLayouts per toggle type
            when (toggleType) {
                MainHeaderToggleType.LIST_VIEW -> {
                    fragment.mainViewModel.shouldShowSubProjectHeader(false)
                    fragment.binding?.plansFragHeader?.initUiLayouts(15)
                }
                MainHeaderToggleType.GRID_VIEW -> {
                    // Of the three views, only the grid view shows the sub-project header.
                    fragment.mainViewModel.shouldShowSubProjectHeader(true)
                    fragment.binding?.plansFragHeader?.initUiLayouts(5)
                }
                MainHeaderToggleType.FOLDER_VIEW -> {
                    fragment.mainViewModel.shouldShowSubProjectHeader(false)
                    fragment.binding?.plansFragHeader?.initUiLayouts(5)
                }

                else -> {}
            }

        }
    }
}
