/*
 * Passes each non-null result from the simple selector view model to the sheet's result handler.
 * Null results are dropped without any call.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddDeliveryBottomSheetInitObserversClosure4x1(
    private val sheet: AddDeliveryBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest { selectedItem ->
            selectedItem?.let { sheet.handleSimpleSelectorResult(it) }
        }
    }
}
