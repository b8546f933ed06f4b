/*
 * Turns a collected inbox list into tab labels and the item list for whichever inbox tab the view
 * model currently shows, writing the results into the view model's state holders. An item counts
 * as new only when isNew is exactly true, so null and false both put it in the updated tab.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.models.enteties.InboxFragTabs
import com.privaria.control.utils.MTLogger

/**
 * Splits the collected inbox items into the "new" and "updated" tabs and publishes
 * the items of the currently shown tab.
 */
internal class SinglePlanViewModelFetchInboxClosure1x1(
    private val viewModel: SinglePlanViewModel
) : suspend (List<MainAdapterAllocatedPlanItem>) -> Unit {

    override suspend fun invoke(data: List<MainAdapterAllocatedPlanItem>) {
        with(viewModel) {
            MTLogger.s("fetchInbox: data: ${data.size} currentTab: $currentShowingTab")
            val newTabName = "New (${data.filter { it.isNew == true }.size})"
            // Both labels count the full list whatever tab is shown; for example, 5 items with 2
            // new give "New (2)" and "Updated (3)".
            val updatedTabName = "Updated (${data.size - data.filter { it.isNew == true }.size})"
            val tabs = mapOf<Int, String>(
                InboxFragTabs.NEW.value to newTabName,
                InboxFragTabs.UPDATED.value to updatedTabName
            )

            // If the current tab matches neither value, no inbox data or empty state is published,
            // but the selected items below are still refreshed.
            when (currentShowingTab) {
                InboxFragTabs.NEW.value -> {
                    val newInbox = data.filter {
                        it.isNew == true
                    }
                    if (newInbox.isEmpty()) {
                        _emptyState.value = "No new plans"
                    }
                    _inboxData.value = SinglePlanViewModel.InboxFragData(newInbox, tabs)
                }

                InboxFragTabs.UPDATED.value -> {
                    val updatedInbox = data.filter {
                        it.isNew != true
                    }
                    if (updatedInbox.isEmpty()) {
                        _emptyState.value = "No updated plans"
                    }
                    _inboxData.value = SinglePlanViewModel.InboxFragData(updatedInbox, tabs)
                }
            }
            _selectedSpaces.value = fetchPlansUseCase.getSelectedInboxItems()
        }
    }
}
