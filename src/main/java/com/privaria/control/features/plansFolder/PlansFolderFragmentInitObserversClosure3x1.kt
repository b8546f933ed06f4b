/*
 * Shows a filter bottom sheet for each non-null selector request from the view model, then clears
 * the request. The flow works as a one-shot event: the view model sets a value, this collector
 * shows the sheet, then writes null back. That null is skipped by the let below.
 */
package com.privaria.control.features.plansFolder

import com.privaria.control.features.bottomsheet.FilterSelectorBottomSheet
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFolderFragmentInitObserversClosure3x1(
    private val fragment: PlansFolderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.filterSelector.collectLatest { filterSelector ->
            MTLogger.s("filterSelector: $filterSelector")
            filterSelector?.let {
                FilterSelectorBottomSheet.newInstance(
                    it.type,
                    ArrayList(it.items)
                )
                    .show(fragment.childFragmentManager, "FilterSelectorBottomSheet")
                // Reset so the sheet is not shown again on re-collection
                fragment.singlePlanViewModel._filterSelector.value = null
            }
        }
    }
}
