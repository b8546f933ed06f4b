/*
 * Forwards each non-null result from the simple selector view model to the sheet's result handler,
 * and skips null results.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddManpowerLogBottomSheetInitObserversClosure4x1(
    private val sheet: AddManpowerLogBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest {
            if (it!=null) sheet.handleSimpleSelectorResult(it)

        }
    }
}
