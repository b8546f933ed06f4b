package com.privaria.control.features.bottomsheet

import androidx.core.view.isVisible
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows or hides the plan allocation progress bar whenever the view model's showPb flow emits.
 */
class PlanAllocationDetailsBottomSheetInitObserversClosure2x1(
    private val sheet: PlanAllocationDetailsBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous block when a new value arrives, so only the latest
        // showPb is applied.
        sheet.plansViewModel.showPb.collectLatest { showPb ->
            MTLogger.s("showPb: $showPb")
            // A null emission leaves the progress bar as it is; binding may also be null once the
            // view is gone.
            if (showPb != null) {
                sheet.binding?.planAllocationPb?.isVisible = showPb
            }
        }
    }
}
