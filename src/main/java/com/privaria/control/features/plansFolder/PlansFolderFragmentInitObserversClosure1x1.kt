/*
 * Reloads folders and plans through the single-plan view model each time its current plan emits,
 * logging each value first.
 */
package com.privaria.control.features.plansFolder

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFolderFragmentInitObserversClosure1x1(
    private val fragment: PlansFolderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a block that is still running when a newer plan arrives.
        fragment.singlePlanViewModel.currentPlan.collectLatest {
            MTLogger.s("collect currentPlan $it")
            fragment.singlePlanViewModel.loadFoldersAndPlans()
        }
    }
}
