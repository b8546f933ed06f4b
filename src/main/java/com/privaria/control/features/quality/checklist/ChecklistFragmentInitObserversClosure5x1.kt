/*
 * Suspending block that collects the checklist view model's adapter items and hands each emission
 * to a ChecklistFragmentInitObserversClosure5x1x1 built on the same fragment.
 */
package com.privaria.control.features.quality.checklist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the adapter items of the checklist view model.
 */
internal class ChecklistFragmentInitObserversClosure5x1(
    private val fragment: ChecklistFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler still running when a newer value arrives.
        this.fragment.checklistViewModel.adapterItems.collectLatest(ChecklistFragmentInitObserversClosure5x1x1(this.fragment))
    }
}
