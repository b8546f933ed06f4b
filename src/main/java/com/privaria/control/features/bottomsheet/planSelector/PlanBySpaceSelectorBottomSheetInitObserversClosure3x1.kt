/*
 * Passes each non-null list of by-space items from the view model to the sheet's adapter.
 */
package com.privaria.control.features.bottomsheet.planSelector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanBySpaceSelectorBottomSheetInitObserversClosure3x1(
    private val sheet: PlanBySpaceSelectorBottomSheet,



) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        sheet.mainPlanSelectorViewModel.bySpaceAdapterItems.collectLatest {
            it?.let{
                // With no adapter set, this collector drops the emission.
                sheet.adapter?.initItems(it)
            }
        }
    }

}
