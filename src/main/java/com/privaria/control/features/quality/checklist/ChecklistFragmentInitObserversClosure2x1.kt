/*
 * Suspend block that forwards each sub-project from the main view model into the checklist view
 * model, keeping the checklist in step with the shared selection.
 */
package com.privaria.control.features.quality.checklist

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ChecklistFragmentInitObserversClosure2x1(
    private val fragment: ChecklistFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.currentSubProject.collectLatest {
            MTLogger.s("currentSubProject: $it")
            // Null emissions are skipped, so the checklist keeps the sub-project it last received.
            it?.let {
                fragment.checklistViewModel.updateSubProject(it)
            }
        }
    }
}
