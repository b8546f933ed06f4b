/*
 * Watches the view model's dismissAction flow. When an action asks to dismiss, it clears gallery
 * state, records whether the parent should refresh, dismisses the sheet and then calls
 * resetDismiss.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EditSingleInspectionItemBottomSheetInitObserverClosure1x1(
    private val sheet: EditSingleInspectionItemBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.singleInspectionItemViewModel.dismissAction.collectLatest { action ->
        MTLogger.s("dismissAction: $action")

        action?.let { dismissAction ->
            if (dismissAction.shouldDismiss == true) {
                sheet.apply {
                    singleInspectionItemViewModel.galleryManagerUtil.reset()
                    // A null shouldRefresh counts as false, as a null shouldDismiss does above.
                    refreshParentOnDismiss = dismissAction.shouldRefresh == true
                    dismiss()
                    singleInspectionItemViewModel.resetDismiss()
                }
            }
        }
    }
}
