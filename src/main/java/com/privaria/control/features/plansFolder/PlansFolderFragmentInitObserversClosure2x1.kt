/*
 * Feeds each non-null list of adapter items from the view model into the fragment's adapter,
 * logging every emission.
 */
package com.privaria.control.features.plansFolder

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFolderFragmentInitObserversClosure2x1(
    private val fragment: PlansFolderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.adapterItems.collectLatest { value ->
            MTLogger.s("collect adapterItems $value")
            value?.let {
                // Emissions that are null, or that arrive while the binding is null, are logged
                // but dropped, not queued.
                if (fragment.binding != null) {
                    fragment.adapter.initItems(value)
                }
            }
        }
    }
}
