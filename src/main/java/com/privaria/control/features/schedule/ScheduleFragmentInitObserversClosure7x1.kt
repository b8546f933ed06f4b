/*
 * Collects simple-selector requests and opens the fragment's selector for each one that carries
 * items. Requests whose items are null are dropped.
 */
package com.privaria.control.features.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleFragmentInitObserversClosure7x1(
    private val fragment: ScheduleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleSelectorFlow.collectLatest { data ->
            data.items?.let {
                fragment.openSimpleSelector(data)
            }
        }
    }
}
