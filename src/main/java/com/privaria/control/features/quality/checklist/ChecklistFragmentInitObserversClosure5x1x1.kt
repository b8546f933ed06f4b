/*
 * Loads one received list of adapter items into the fragment's adapter.
 */
package com.privaria.control.features.quality.checklist

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.utils.MTLogger

internal class ChecklistFragmentInitObserversClosure5x1x1(
    private val fragment: ChecklistFragment,
) : suspend (List<MainAdapterBaseItem>?) -> Unit {
    override suspend fun invoke(items: List<MainAdapterBaseItem>?) {
        MTLogger.s("adapterItems: $items")
        // A null list or a missing adapter makes this a no-op, and the adapter keeps its current
        // items.
        items?.let { fragment.adapter?.initItems(it) }
    }
}
