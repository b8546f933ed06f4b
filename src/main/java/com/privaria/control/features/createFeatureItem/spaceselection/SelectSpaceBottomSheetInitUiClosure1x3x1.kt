/*
 * Suspend function object that starts the view model's space fetch inside whichever coroutine
 * invokes it.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import kotlinx.coroutines.CoroutineScope

internal class SelectSpaceBottomSheetInitUiClosure1x3x1(private val sheet: SelectSpaceBottomSheet) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        sheet.selectSpaceViewModel.fetchSpaces()
    }
}
