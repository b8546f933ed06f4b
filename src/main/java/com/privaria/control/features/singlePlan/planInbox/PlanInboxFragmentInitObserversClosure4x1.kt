/*
 * Turns non-null filter-selector requests from the view model into a bottom sheet, then clears the
 * request.
 */
package com.privaria.control.features.singlePlan.planInbox

import com.privaria.control.features.bottomsheet.FilterSelectorBottomSheet
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Reacts to filter selector sheet requests. */
internal class PlanInboxFragmentInitObserversClosure4x1(
    private val fragment: PlanInboxFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.filterSelector.collectLatest { data ->
            MTLogger.s("filterSelector: $data")
            if (data != null) {
                // The items are copied into a new ArrayList before they reach the sheet's factory.
                FilterSelectorBottomSheet.newInstance(data.type, ArrayList(data.items))
                    .show(fragment.childFragmentManager, "FilterSelectorBottomSheet")
                // Resetting to null means the reset emission fails the check above, so each
                // request opens one sheet.
                fragment.singlePlanViewModel._filterSelector.value = null
            }
        }
    }
}
