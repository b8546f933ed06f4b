/*
 * Suspend function object that collects the view model's loading flag until the calling coroutine
 * is cancelled, and shows or hides the sheet's progress view to match.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import androidx.core.view.isVisible
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Shows or hides the progress overlay as the view model reports loading state.
internal class SelectSpaceBottomSheetInitObserversClosure2x1(private val sheet: SelectSpaceBottomSheet) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        sheet.selectSpaceViewModel.showPb.collectLatest {
            // Each value is logged before the null check, including nulls.
            MTLogger.s("showPb: $it")
            // A null value leaves the progress view's visibility as it was.
            it?.let { show->
                sheet.binding.SpaceSelectionPb.isVisible = show
            }
        }
    }
}
