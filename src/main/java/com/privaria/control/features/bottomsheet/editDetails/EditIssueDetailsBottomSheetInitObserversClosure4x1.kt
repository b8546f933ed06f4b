/*
 * Collects the sheet's dismissAction flow from createFeatureItemViewModel, passing each value to
 * an EditIssueDetailsBottomSheetInitObserversClosure4x1x1 built around the same sheet.
 */
package com.privaria.control.features.bottomsheet.editDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EditIssueDetailsBottomSheetInitObserversClosure4x1(private val sheet: EditIssueDetailsBottomSheet) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest suspends until the flow ends or the coroutine is cancelled.
        sheet.createFeatureItemViewModel.dismissAction.collectLatest(
            EditIssueDetailsBottomSheetInitObserversClosure4x1x1(sheet)
        )
    }
}
