/*
 * Collects the view model's gallery data flow for the sheet, logs every emission, and passes each
 * non-null value to the sheet's gallery update.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleInspectionItemBottomSheetInitObserverClosure1x1(
    private val sheet: SingleInspectionItemBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer value arrives, so only the
        // latest gallery data is applied.
        sheet.singleInspectionItemViewModel.galleryManagerUtil.galleryData.collectLatest {
            MTLogger.s("galleryData: $it")
            if (it != null) {
                sheet.updateGallery(it)
            }
        }
    }
}
