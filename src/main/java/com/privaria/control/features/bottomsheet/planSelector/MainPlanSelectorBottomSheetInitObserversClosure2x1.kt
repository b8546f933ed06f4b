/*
 * Suspend block that passes each non-null header value from the sheet's view model to the header
 * view's adapter setup.
 */
package com.privaria.control.features.bottomsheet.planSelector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainPlanSelectorBottomSheetInitObserversClosure2x1(
    private val sheet: MainPlanSelectorBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.mainPlanSelectorViewModel.headerData.collectLatest { data ->
            if (data != null) {
                // The first argument is always null here, so only the header data is supplied.
                sheet.binding.mainPlanHeader.initHeaderAdapter(null, data)
            }
        }
    }
}
