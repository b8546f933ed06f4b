/*
 * Collects simpleSelectorResult and passes each non-null result on to the sheet's
 * handleSimpleSelectorResult.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillRFIDetailsBottomSheetInitObserversClosure3x1(private val sheet: FillRFIDetailsBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest { result->
            result?.let {
                // Null emissions are skipped, so the handler only ever receives a result.
                sheet.handleSimpleSelectorResult(result)
            }
        }
    }
}
