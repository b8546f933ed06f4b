/*
 * Forwards each non-null simple selector result to the sheet's handler.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddActivityBottomSheetInitObserversClosure4x1(
    private val sheet: AddActivityBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest {
            // Null results are skipped, so the handler only ever receives a real selection.
            if (it != null) sheet.handleSimpleSelectorResult(it)
        }
    }
}
