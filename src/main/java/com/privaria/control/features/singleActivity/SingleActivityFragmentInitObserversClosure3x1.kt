/*
 * Shows or hides the fragment's progress bar from the view model's showPb flow, acting on the
 * latest value only.
 */
package com.privaria.control.features.singleActivity

import android.view.View

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityFragmentInitObserversClosure3x1(
    private val fragment: SingleActivityFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleActivityViewModel.showPb.collectLatest { showPb ->
            MTLogger.s("showPb: $showPb")
            // A null value keeps the current visibility. True maps to VISIBLE and false to GONE,
            // so a hidden bar takes no layout space.
            if (showPb != null) {
                fragment.binding?.singleActivityFragPb?.visibility = if (showPb) View.VISIBLE else View.GONE
            }
        }
    }
}
