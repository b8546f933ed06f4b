/*
 * Forwards each non-null simple-selector result to the fragment's handler. Null emissions are
 * skipped, so the handler never receives null.
 */
package com.privaria.control.features.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleFragmentInitObserversClosure8x1(
    private val fragment: ScheduleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.simpleSelectorViewModel.simpleSelectorResult.collectLatest { result ->
            result?.let {
                fragment.handleSimpleSelectorResult(it)
            }
        }
    }
}
