/*
 * Opens the sheet's simple selector for each emission of the selector flow that carries items.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddDeliveryBottomSheetInitObserversClosure3x1(
    private val sheet: AddDeliveryBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { selectorData ->
            selectorData.items?.let {
                // Emissions whose items are null open nothing. A non-null but empty list still
                // opens the selector.
                sheet.openSimpleSelector(selectorData)
            }
        }
    }
}
