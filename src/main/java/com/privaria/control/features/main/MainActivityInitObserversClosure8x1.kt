/*
 * Applies each header toggle request from the main view model to the header, then clears the
 * request.
 */
package com.privaria.control.features.main

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure8x1(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainViewModel.currentHeaderToggle.collectLatest {
            MTLogger.s("updateHeaderToggle: $it")
            if (it != null) {
                activity.binding.mainActivityHeader.updateUi(it)
                // Resetting to null marks the toggle consumed; any null reaching this collector is
                // skipped by the check above.
                activity.mainViewModel._currentHeaderToggle.value = null
            }
        }
    }
}
