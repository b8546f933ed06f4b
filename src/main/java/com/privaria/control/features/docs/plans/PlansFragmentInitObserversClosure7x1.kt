/*
 * Suspending block that opens a filter selector bottom sheet each time the plans view model
 * publishes selector data, then resets that data so each request is handled once.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.features.bottomsheet.FilterSelectorBottomSheet
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure7x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.plansViewModel.filterSelector.collectLatest { filterSelectorData ->
            MTLogger.s("filterSelector: $filterSelectorData")
            filterSelectorData?.let {
                FilterSelectorBottomSheet.newInstance(
                    it.type,
                    ArrayList(it.items)
                ).show(fragment.childFragmentManager, "FilterSelectorBottomSheet")
                // Resetting to null after show means a later collection of the same value does not
                // reopen the sheet; the null emission itself is skipped by the let.
                fragment.plansViewModel._filterSelector.value = null
            }
        }
    }
}
