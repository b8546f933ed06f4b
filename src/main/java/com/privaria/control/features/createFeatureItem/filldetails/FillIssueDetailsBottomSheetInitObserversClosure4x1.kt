/*
 * Mirrors the view model's progress flag onto the sheet's progress bar: true shows it, false hides
 * it with GONE so it takes no layout space, and null leaves it unchanged.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillIssueDetailsBottomSheetInitObserversClosure4x1(
    private val sheet: FillIssueDetailsBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.createFeatureItemViewModel.showPb.collectLatest { b ->
            MTLogger.s("showPb: $b")
            if (b != null) {
                sheet.binding.illDetailsPb.visibility = if (b) View.VISIBLE else View.GONE
            }
        }
    }
}
