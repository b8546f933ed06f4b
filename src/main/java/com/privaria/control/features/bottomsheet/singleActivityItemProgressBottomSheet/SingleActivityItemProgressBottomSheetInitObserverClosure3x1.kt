/*
 * Closes the sheet when the view model's dismiss signal is true, and tells the listener whether
 * multi-select was active.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityItemProgressBottomSheetInitObserverClosure3x1(
    private val sheet: SingleActivityItemProgressBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.singleActivityViewModel.dismissAction.collectLatest { dismissAction: Boolean? ->
            MTLogger.s("dismissAction data: $dismissAction")
            // Null is the idle state and is ignored; both true and false are cleared back to it
            // after handling.
            if (dismissAction != null) {
                if (dismissAction == true) {
                    sheet.dismiss()
                    // The listener is optional; with no listener, the sheet still closes.
                    sheet.listener?.onSingleActivityItemSpaceProgressPBDismiss(sheet.singleActivityViewModel.isMultiSelect)
                }
                // Reset so the same action is not handled twice
                sheet.singleActivityViewModel._dismissAction.value = null
            }
        }
    }
}
