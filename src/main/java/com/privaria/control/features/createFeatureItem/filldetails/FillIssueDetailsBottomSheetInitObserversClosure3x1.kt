/*
 * Collects results picked in the simple selector and hands each non-null one to the sheet for
 * handling, so null emissions never reach the handler.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillIssueDetailsBottomSheetInitObserversClosure3x1(
    private val sheet: FillIssueDetailsBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest { value ->
            if (value != null) {
                sheet.handleSimpleSelectorResult(value)
            }
        }
    }
}
