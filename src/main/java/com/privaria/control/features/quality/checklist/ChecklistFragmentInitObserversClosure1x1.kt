/*
 * Suspend block that mirrors the checklist view model's progress flag onto the progress bar's
 * visibility for as long as its coroutine runs.
 */
package com.privaria.control.features.quality.checklist

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ChecklistFragmentInitObserversClosure1x1(
    private val fragment: ChecklistFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checklistViewModel.showPb.collectLatest {
            MTLogger.s("showPb: $it")
            // A null flag, a missing binding or a missing progress bar leaves the current
            // visibility untouched.
            it?.let { show ->
                fragment.binding?.checklistPb?.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }
}
