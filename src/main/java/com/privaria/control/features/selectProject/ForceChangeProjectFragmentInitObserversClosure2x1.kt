package com.privaria.control.features.selectProject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The scope argument is not used. The collection runs in the caller's coroutine, so this call
 * returns only when that collection ends.
 */
internal class ForceChangeProjectFragmentInitObserversClosure2x1(
    private val fragment: ForceChangeProjectFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops an older progress value when a newer one arrives, so the bar shows
        // the latest database loading step.
        fragment.selectProjectViewModel.dbLoadingState.collectLatest(
            ForceChangeProjectFragmentInitObserversClosure2x1x1(fragment)
        )
    }
}
