/*
 * Watches the view model's dismissAction flow and closes the sheet each time it emits true; false
 * emissions are only logged.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateChecklistItemBottomSheetInitObserverClosure2x1(
    private val sheet: CreateChecklistItemBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.createChecklistItemViewModel.dismissAction.collectLatest { success ->
            MTLogger.s("dismissAction: $success")
            if (success) {
                sheet.dismiss()
                // Setting the flag back to false after dismissing means a later true differs from
                // the current value again.
                sheet.createChecklistItemViewModel.dismissAction.value = false
            }
        }
    }
}
