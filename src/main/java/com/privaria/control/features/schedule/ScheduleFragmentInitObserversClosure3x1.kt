/*
 * Collects adapterItems and keeps the adapter in step with it. A non-null list is handed to the
 * adapter as its items, while null empties the adapter and resets the header's group-by text.
 */
package com.privaria.control.features.schedule

import com.privaria.control.R
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleFragmentInitObserversClosure3x1(
    private val fragment: ScheduleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scheduleViewModel.adapterItems.collectLatest {
            MTLogger.s("adapterItems: $it")
            if (it != null) {
                fragment.adapter?.initItems(items = it)
            } else {
                fragment.binding?.scheduleFragHeader?.setGroupByText(fragment.resources.getString(R.string.select_activity_workflow))
                fragment.adapter?.clearList()
            }
        }
    }
}
