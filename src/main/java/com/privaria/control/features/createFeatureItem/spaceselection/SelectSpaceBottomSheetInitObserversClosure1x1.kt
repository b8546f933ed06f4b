/*
 * Suspend function object that collects the view model's adapter items until the calling coroutine
 * is cancelled; a newer list cancels handling of the one before it.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Feeds the latest adapter items into the sheet's adapter.
internal class SelectSpaceBottomSheetInitObserversClosure1x1(private val sheet: SelectSpaceBottomSheet) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        sheet.selectSpaceViewModel.adapterItems.collectLatest { adapterItems ->
            adapterItems?.let {
                sheet.adapter?.initItems(it)
            }
        }
    }
}
