/*
 * Suspending block that follows the current sub-project and narrows the plans filter to it,
 * converting the id to Long.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure6x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSubProject.collectLatest { subProjectId ->
            MTLogger.s("currentSubProject: $subProjectId")
            // A null sub-project id leaves the filter's sub-project as it was rather than clearing
            // it.
            subProjectId?.let {
                fragment.plansViewModel.updateFilterParam(
                    subProjectId = it.toLong()
                )
            }
        }
    }
}
