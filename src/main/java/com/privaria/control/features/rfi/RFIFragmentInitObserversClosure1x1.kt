/*
 * Collects the view model's showPb flow and shows or hides the fragment's RFIFragPb view to match
 * each value.
 */
package com.privaria.control.features.rfi

import android.view.View

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIFragmentInitObserversClosure1x1 (val fragment : RFIFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.RFIViewModel.showPb.collectLatest {
            MTLogger.s("showPb: $it")
            // A null value, or a null binding, leaves the view's visibility unchanged.
            it?.let {
                fragment.binding?.RFIFragPb?.visibility = if(it) View.VISIBLE else View.GONE
            }
        }
    }
}
