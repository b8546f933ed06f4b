/*
 * Loads each non-null item list from the plans view model's adapterItems into the fragment's
 * adapter, then hides the search progress bar because results have arrived.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure2x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.plansViewModel.adapterItems.collectLatest {
            MTLogger.s("collect adapterItems $it")
            it?.let { items ->
                fragment.binding?.run {
                    fragment.adapter?.initItems(items)
                    plansSearchViewPb.gone()
                }

            }
        }
    }
}
