/*
 * Enables the done button once the loading parameters report both finished data and agreement to
 * terms, logging every emission.
 */
package com.privaria.control.features.selectProject

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectProjectFragmentInitObserversClosure3x1(
    private val fragment: SelectProjectFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.selectProjectViewModel.loadingParamsFlow.collectLatest { params ->
            MTLogger.s("loadingParamsFlow: " + params)
            // The button is only ever enabled here, never disabled, so a later emission with
            // either flag false leaves it enabled.
            if (params.finishedData && params.agreedToTerms)
                fragment.binding?.selectProjectDone?.setEnabled(true)
        }
    }
}
