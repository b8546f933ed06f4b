/*
 * Shows or hides the fragment's progress bar from the view model's showPb flow: true makes it
 * VISIBLE, false makes it GONE.
 */
package com.privaria.control.features.home

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeFragmentInitObserversClosure8x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.showPb.collectLatest { show ->
            MTLogger.s("showPb: $show")
            // A null value leaves the current visibility as it is.
            show?.let {
                fragment.binding?.homeFragPb?.visibility = if(it){View.VISIBLE}else{View.GONE}
            }
        }
    }
}
