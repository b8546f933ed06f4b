/*
 * Collects hideSubProjectHeader from the main view model, logs every value, and passes each
 * non-null one to the activity header's handleSubProject.
 */
package com.privaria.control.features.main

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure9x1(private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainViewModel.hideSubProjectHeader.collectLatest {
            MTLogger.s("hideSubProjectHeader: $it")
            // Null means no pending request, and the reset below can itself emit null, which this
            // check then skips.
            if (it != null) {
                activity.binding.mainActivityHeader.handleSubProject(it)
                // Reset so the same request is not handled again
                activity.mainViewModel._hideSubProjectHeader.value = null
            }
        }
    }
}
