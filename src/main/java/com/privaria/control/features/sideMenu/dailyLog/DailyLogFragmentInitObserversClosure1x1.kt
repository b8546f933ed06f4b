/*
 * Collects the view model's progress flag and shows or hides the progress bar; collectLatest
 * cancels an unfinished handler when a newer value arrives.
 */
package com.privaria.control.features.sideMenu.dailyLog

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DailyLogFragmentInitObserversClosure1x1(
    private val fragment: DailyLogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dailyLogFragmentViewModel.showPb.collectLatest {
            MTLogger.s("showPb: $it")
            // A null flag leaves visibility unchanged, and the bar is not touched once the binding
            // is null.
            it?.let {
                fragment.binding?.dailyLogFragPb?.visibility = if (it) View.VISIBLE else View.GONE
            }

        }
    }
}
