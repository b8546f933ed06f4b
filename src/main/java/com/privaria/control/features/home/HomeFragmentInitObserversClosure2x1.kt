/*
 * Collects the main view model's current sub project and narrows the home filter to that id,
 * logging every emission.
 */
package com.privaria.control.features.home

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Forwards the selected sub project to the home filter.
 */
internal class HomeFragmentInitObserversClosure2x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSubProject.collectLatest {
            MTLogger.s("currentSubProject: $it")
            // A null sub project is only logged, so the filter's sub project is left as it was.
            if (it != null) {
                fragment.homeViewModel.updateFilterParam(subProjectId = it)
            }
        }
    }
}
