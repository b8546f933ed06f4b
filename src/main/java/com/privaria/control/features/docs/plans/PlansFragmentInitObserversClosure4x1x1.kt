/*
 * Handles a chosen display mode by storing it in the plans filter and telling the main view model
 * to show the subproject header only for grid view.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger

internal class PlansFragmentInitObserversClosure4x1x1(
    private val fragment: PlansFragment
) : suspend (MainHeaderToggleType) -> Unit {
    override suspend fun invoke(type: MainHeaderToggleType) {

        MTLogger.s("currentDisplayMode collector: $type")
        // NONE leaves both the filter and the subproject header state unchanged.
        if (type == MainHeaderToggleType.NONE) return
        fragment.plansViewModel.updateFilterParam(
            displayMode = type
        )
        when (type) {
            MainHeaderToggleType.GRID_VIEW -> fragment.mainViewModel.shouldShowSubProjectHeader(true)
            else -> fragment.mainViewModel.shouldShowSubProjectHeader(false)
        }
    }
}
