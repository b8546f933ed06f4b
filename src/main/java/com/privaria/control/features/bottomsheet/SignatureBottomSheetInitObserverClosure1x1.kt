/*
 * Suspending block collecting the sheet's selector flow via collectLatest; each new emission
 * cancels any still-running handler for the previous value.
 */
package com.privaria.control.features.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SignatureBottomSheetInitObserverClosure1x1(
    private val sheet: SignatureBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.simpleSelectorViewModel.simpleSelectorFlow.collectLatest(SignatureBottomSheetInitObserverClosure1x1x1(sheet))
    }
}
