/*
 * Collects the view model's project data and hands each non-null value to the adapter.
 * collectLatest drops unfinished handling when newer data arrives.
 */
package com.privaria.control.features.selectProject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectProjectFragmentInitObserversClosure1x1(
    private val fragment: SelectProjectFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.selectProjectViewModel.projectsData.collectLatest {
            // Null emissions are skipped, so the adapter keeps its current items.
            if(it!=null)
            fragment.adapter.initItemsWithSelected(it)
        }
    }
}
