/*
 * Mirrors the view model's progress flag onto the fragment's progress bar for as long as it is
 * collected; the scope argument is unused.
 */
package com.privaria.control.features.singleRFI

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Shows or hides the fragment's progress bar. */
internal class SingleRFIFragmentInitObserversClosure2x1(
    private val fragment: SingleRFIFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleRFIViewModel.showPb.collectLatest { show ->
            MTLogger.s("showPb: $show")
            // A null flag leaves visibility unchanged, and a null binding skips the update; false
            // maps to GONE, not INVISIBLE.
            if (show != null) fragment.binding?.singleRFIFragPb?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
