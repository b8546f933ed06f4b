/*
 * Suspend block that copies the view model's adapter items into the sheet's adapter for as long as
 * collection runs.
 */
package com.privaria.control.features.bottomsheet.planSelector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainPlanSelectorBottomSheetInitObserversClosure1x1(
    private val sheet: MainPlanSelectorBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.mainPlanSelectorViewModel.adapterItems.collectLatest { items ->
            items?.let {
                sheet.adapter?.initItems(it)
            }
        }
    }
}
