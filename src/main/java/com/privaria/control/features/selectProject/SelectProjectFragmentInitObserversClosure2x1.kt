/*
 * Mirrors the view model's loading state in the UI by logging each state, showing the loading
 * layout on start, hiding it on finish and opening the failure dialog on failure. The binding is
 * reached through safe calls, so states that arrive after the binding becomes null change nothing
 * on screen.
 */
package com.privaria.control.features.selectProject

import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectProjectFragmentInitObserversClosure2x1(
    private val fragment: SelectProjectFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.selectProjectViewModel.loadingState.collectLatest { state ->
            MTLogger.s("loadingState: " + state)
            // Any state not listed below falls into the empty else branch and is ignored.
            when (state) {

                SelectProjectViewModel.LoadingState.START_LOADING -> fragment.binding?.selectProjectLoadingLayout?.show()

                SelectProjectViewModel.LoadingState.FINISHED_LOADING -> {
                    MTLogger.s("FINISHED_LOADING")
                    fragment.binding?.selectProjectLoadingLayout?.hide()
                }

                // On failure only the dialog is shown; the loading layout's visibility is left as
                // it was.
                SelectProjectViewModel.LoadingState.FAILED_LOADING ->
                    fragment.showLoadingFailedDialog()

                else -> {}
            }
        }
    }
}
