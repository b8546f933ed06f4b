/*
 * Applies a display mode to the issues filter: only ISSUE-type modes are logged, and their toggle
 * type becomes displayMode unless it is NONE.
 */
package com.privaria.control.features.quality.issues

import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger

internal class IssuesFragmentInitObserversClosure5x1x1(
    private val fragment: IssuesFragment
) : suspend (ViewStateManager.DisplayMode?) -> Unit {
    override suspend fun invoke(mode: ViewStateManager.DisplayMode?) {
        // A null mode gives a null featureType, so it is skipped here.
        if (mode?.featureType == MainHeader.MainHeaderType.ISSUE) {
            MTLogger.s("currentDisplayMode collector: $mode")
            if (mode?.toggleType != MainHeaderToggleType.NONE) {
                fragment.issuesViewModel.updateFilterParam(displayMode = mode?.toggleType)
            }
        }
    }
}
