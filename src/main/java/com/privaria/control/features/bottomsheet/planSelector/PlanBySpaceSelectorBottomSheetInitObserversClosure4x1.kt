/*
 * Feeds each non-null list of header states from the view model into the header view.
 */
package com.privaria.control.features.bottomsheet.planSelector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanBySpaceSelectorBottomSheetInitObserversClosure4x1(
    private val sheet: PlanBySpaceSelectorBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels any unfinished handling of a value once a newer one arrives.
        sheet.mainPlanSelectorViewModel.headerData.collectLatest {
            it?.let{ list ->
                sheet.binding.planBySpaceHeader.initHeaderAdapter(states = list)
            }

        }
    }
}
