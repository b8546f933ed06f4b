/*
 * Collects the sheet's selector results and hands each non-null one to handleSimpleSelectorResult;
 * collectLatest cancels an unfinished handler once a newer result arrives.
 */
package com.privaria.control.features.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SignatureBottomSheetInitObserverClosure2x1(
    private val sheet: SignatureBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorResult.collectLatest {
            if (null != it)
                sheet.handleSimpleSelectorResult(it)
        }
    }
}
