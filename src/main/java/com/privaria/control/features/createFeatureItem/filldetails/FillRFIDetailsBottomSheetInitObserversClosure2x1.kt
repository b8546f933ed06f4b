/*
 * Collects the selector view model's simpleSelectorFlow and opens the simple selector on the sheet
 * for each emission.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet.SimpleSelectorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillRFIDetailsBottomSheetInitObserversClosure2x1(private val sheet: FillRFIDetailsBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An emission whose items are null is ignored, so the selector opens only when a list is
        // supplied, even an empty one.
        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { simpleSelectorData: SimpleSelectorData ->
            simpleSelectorData.items?.let { sheet.openSimpleSelector(simpleSelectorData) }
        }
    }
}
