/*
 * Forwards each non-null current sub-project from the main view model into the RFI view model as
 * the subProjectId filter parameter.
 */
package com.privaria.control.features.rfi

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIFragmentInitObserversClosure5x1(private val fragment: RFIFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {
        fragment.mainViewModel.currentSubProject.collectLatest {
            MTLogger.s("currentSubProject: $it")
            it?.let {
                // collectLatest cancels this update if it is still suspended when a newer
                // sub-project value arrives.
                fragment.RFIViewModel.updateFilterParam(
                    subProjectId = it
                )
            }
        }
    }
}
