/*
 * Rebuilds the main activity header from each non-null header data emission of the main view model
 * and logs it first. A null emission leaves the header as it is.
 */
package com.privaria.control.features.main

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure2x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mainViewModel.mainHeaderData.collectLatest { obj ->
            if (obj != null) {
                MTLogger.s("mainHeaderData: $obj")
                // Header type, thumbnail, sub-projects and current sub-project id all come from
                // one emission, so the header is set up as a whole.
                activity.binding.mainActivityHeader.initMainHeader(
                    obj.headerType,
                    obj.projectThumbnail,
                    obj.subProjects,
                    obj.currentSubProjectId,
                    activity // Listener is the MainActivity itself
                )
            }
        }
    }
}
