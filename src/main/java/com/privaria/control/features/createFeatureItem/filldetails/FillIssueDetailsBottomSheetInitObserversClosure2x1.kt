/*
 * Watches the selector flow and asks the sheet to open the simple selector whenever an emitted
 * state carries items; states whose items are null are ignored.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillIssueDetailsBottomSheetInitObserversClosure2x1(
    private val sheet: FillIssueDetailsBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { value ->
            if (value.items != null) {
                sheet.openSimpleSelector(value)
            }
        }
    }
}
