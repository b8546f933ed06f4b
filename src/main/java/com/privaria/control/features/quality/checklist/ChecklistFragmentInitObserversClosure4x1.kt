/*
 * Suspend block that turns header view-state changes for the checklist feature into display-mode
 * filter updates on the checklist view model.
 */
package com.privaria.control.features.quality.checklist

import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ChecklistFragmentInitObserversClosure4x1(
    private val fragment: ChecklistFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The return@collectLatest exits only the handling of the current emission, so the
        // collector keeps running and handles later values.
        fragment.checklistViewModel.onViewStateChange.collectLatest {
            // Only display modes of the checklist feature are relevant here
            if (it?.featureType != MainHeader.MainHeaderType.CHECKLIST) return@collectLatest
            MTLogger.s("currentDisplayMode collector: $it")
            val toggleType: MainHeaderToggleType? = it?.toggleType
            // A NONE toggle returns before updateFilterParam is called, so NONE is never passed on
            // as a display mode.
            if (toggleType == MainHeaderToggleType.NONE) return@collectLatest
            fragment.checklistViewModel.updateFilterParam(displayMode = toggleType)
        }
    }
}
