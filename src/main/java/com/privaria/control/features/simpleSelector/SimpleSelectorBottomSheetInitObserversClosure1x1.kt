/*
 * Collects the view model's refresh stream, loads each non-null list into the sheet's adapter,
 * restores the sheet's state, then clears the source so the same list isn't applied again.
 */
package com.privaria.control.features.simpleSelector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SimpleSelectorBottomSheetInitObserversClosure1x1(
    val simpleSelectorBottomSheet: SimpleSelectorBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        simpleSelectorBottomSheet.simpleSelectorViewModel.refreshSelectedItemsData.collectLatest { items ->
            if (items != null) {
                // With no adapter, items aren't loaded, but restoring and clearing still run.
                simpleSelectorBottomSheet.adapter?.initItems(items)
                simpleSelectorBottomSheet.restoreState()
                // Consume the refresh event once it has been applied
                simpleSelectorBottomSheet.simpleSelectorViewModel._refreshSelectedItemsData.value = null
            }
        }
    }
}
