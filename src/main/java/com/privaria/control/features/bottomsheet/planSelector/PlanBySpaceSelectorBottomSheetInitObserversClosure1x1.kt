/*
 * Writes each non-null space name from the view model into the sheet's title view.
 */
package com.privaria.control.features.bottomsheet.planSelector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanBySpaceSelectorBottomSheetInitObserversClosure1x1(
    private val sheet: PlanBySpaceSelectorBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheet.mainPlanSelectorViewModel.spaceName.collectLatest {
            // A null emission is skipped, leaving the last title shown.
            it?.let{
                sheet.binding.planBySpaceTitle.text = it
            }
        }
    }
}
