/*
 * Loads each emitted assignee list into the fragment's adapter, which must already be set by
 * initUi.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.adapter.mainAdapter.MainAdapterDeletableTabItem
import com.privaria.control.utils.MTLogger

// Shows the currently selected assignees in the share list.
internal class PlanShareFragmentInitObserversClosure1x1x1(
    private val fragment: PlanShareFragment
) : suspend (List<MainAdapterDeletableTabItem>?) -> Unit {

    override suspend fun invoke(data: List<MainAdapterDeletableTabItem>?) {
        MTLogger.s("selectedAssignee data: $data")
        // A null list is skipped and the adapter keeps its current items.
        data?.let {
            fragment.adapter.initItems(it)
        }
    }
}
