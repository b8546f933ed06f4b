/*
 * Suspending block that logs each header map and passes it to the header view's initHeaderAdapter,
 * reading the fragment's binding afresh on every emission.
 */
package com.privaria.control.features.quality.checklist

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the header data flow and feeds it into the header adapter.
 */
internal class ChecklistFragmentInitObserversClosure6x1(
    private val fragment: ChecklistFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.fragment.checklistViewModel.headerDataFlow.collectLatest { map ->
            MTLogger.s("headerDataFlow")
            // If the binding or the header view is null, the safe calls drop the emission without
            // error.
            this.fragment.binding?.checklistFragHeader?.initHeaderAdapter(map)
        }
    }
}
