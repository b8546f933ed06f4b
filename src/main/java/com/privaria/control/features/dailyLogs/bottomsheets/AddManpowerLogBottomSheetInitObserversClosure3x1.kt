/*
 * Watches the request flow from the simple selector view model and opens the sheet's simple
 * selector whenever a request carries items.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddManpowerLogBottomSheetInitObserversClosure3x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Requests whose items are null are ignored, so no selector opens for them.
        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { simpleSelectorData ->
            if (simpleSelectorData.items != null) sheet.openSimpleSelector(simpleSelectorData)
        }
    }
}
