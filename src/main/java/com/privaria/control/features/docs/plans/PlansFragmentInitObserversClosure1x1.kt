/*
 * Mirrors the plans view model's nullable showPb flag onto the search progress bar for as long as
 * the flow is collected.
 */
package com.privaria.control.features.docs.plans

import android.view.View
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Shows or hides the search progress overlay.
internal class PlansFragmentInitObserversClosure1x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.plansViewModel.showPb.collectLatest {
            MTLogger.s("showPb: $it")
            // Null emissions are ignored; true makes the bar VISIBLE, false makes it GONE so it
            // takes no layout space.
            it?.run {
                // When the binding is already null, the visibility update is skipped.
                fragment.binding?.plansSearchViewPb?.visibility = if (this) View.VISIBLE else View.GONE

            }
        }
    }
}
