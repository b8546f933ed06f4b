/*
 * Opens the simple selector whenever its view model emits a selector state that carries items.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddActivityBottomSheetInitObserversClosure3x1(
    private val sheet: AddActivityBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest {
            // States whose items are null are ignored, so they open nothing.
            if (it.items != null) {
                sheet.openSimpleSelector(it)
            }
        }
    }
}
