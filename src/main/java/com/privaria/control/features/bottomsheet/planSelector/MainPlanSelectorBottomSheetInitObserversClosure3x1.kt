/*
 * Suspend block that follows the view model's progress flag, logging every emission and showing or
 * hiding the sheet's progress bar.
 */
package com.privaria.control.features.bottomsheet.planSelector

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainPlanSelectorBottomSheetInitObserversClosure3x1(
    private val sheet: MainPlanSelectorBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.mainPlanSelectorViewModel.showPb.collectLatest {
            MTLogger.s("showPb: $it")
            // A null flag is still logged but leaves the bar's visibility unchanged.
            it?.let {
                // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                sheet.binding.mainPlanPb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
