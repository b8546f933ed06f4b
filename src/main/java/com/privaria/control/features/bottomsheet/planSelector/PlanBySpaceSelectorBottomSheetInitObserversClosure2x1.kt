/*
 * Shows or hides the sheet's progress indicator from each non-null boolean the view model emits on
 * its by-space progress flow.
 */
package com.privaria.control.features.bottomsheet.planSelector

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanBySpaceSelectorBottomSheetInitObserversClosure2x1(
    private val sheet: PlanBySpaceSelectorBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheet.mainPlanSelectorViewModel.bySpaceShowPb.collectLatest {
            // A null value leaves the indicator's current visibility unchanged.
            it?.let{
                sheet.binding.planBySpacePb.isVisible = (it)
            }
        }
    }
}
