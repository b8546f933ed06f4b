/*
 * Mirrors the mark-as-read view model's done-button state onto the sheet's done button, and logs
 * each value as it arrives.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MarkAsValidBottomSheetInitObserverClosure4x1(private val sheet: MarkAsValidBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val doneBtnState = sheet.markAsReadViewModel.doneBtnState
        doneBtnState.collectLatest { b ->
            MTLogger.s("doneBtnState: $b")
            // A null state disables the button, and the safe calls skip the update when the
            // binding is null.
            sheet.binding?.markAsValidDone?.isEnabled = b ?: false
        }
    }
}
