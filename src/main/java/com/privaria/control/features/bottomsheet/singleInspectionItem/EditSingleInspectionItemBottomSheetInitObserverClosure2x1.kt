/*
 * Forwards each non-null galleryData value from the view model's gallery manager to
 * sheet.updateGallery and skips nulls.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EditSingleInspectionItemBottomSheetInitObserverClosure2x1(
    private val sheet: EditSingleInspectionItemBottomSheet
) : suspend (CoroutineScope) -> Unit {
    /**
     * With collectLatest, a newer value cancels the block still handling the previous one.
     */
    override suspend fun invoke(scope: CoroutineScope) = sheet.singleInspectionItemViewModel.galleryManagerUtil.galleryData.collectLatest { data ->
        MTLogger.s("galleryData: $data")
        data?.let {
            sheet.updateGallery(it)
        }
    }
}
