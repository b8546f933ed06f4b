/*
 * Watches the view model's dismissAction flow, logs every value, and closes the sheet when the
 * value is true, then writes false back to the view model's mutable counterpart.
 */
package com.privaria.control.features.bottomsheet

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIAssignmentBottomSheetInitObserverClosure2x1(
    private val sheet: RFIAssignmentBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        sheet.singleRFIViewModel.dismissAction.collectLatest { dismiss ->
            MTLogger.s("dismissAction: $dismiss")
            // Comparing with true makes a false or null value do nothing beyond logging.
            if (dismiss == true) {
                sheet.dismiss()
                // Writing false back means the stored true is not acted on again.
                sheet.singleRFIViewModel._dismissAction.value = false
            }
        }
    }
}
