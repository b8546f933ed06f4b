/*
 * Watches the main view model's current sub-project. For each non-null id, it resets the schedule
 * header's group-by label to the workflow prompt and narrows the schedule filter to that
 * sub-project.
 */
package com.privaria.control.features.schedule

import com.privaria.control.R
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleFragmentInitObserversClosure5x1(
    private val fragment: ScheduleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the block for an older id if a newer one arrives while it is still
        // suspended.
        fragment.mainViewModel.currentSubProject.collectLatest { newSubProjectId ->
            MTLogger.s("currentSubProject: $newSubProjectId")
            // A null id changes neither the header nor the filter.
            newSubProjectId?.let {
                fragment.binding?.scheduleFragHeader?.setGroupByText(
                    fragment.resources.getString(R.string.select_activity_workflow)
                )
                // Passing currentActivityId -1 clears any workflow chosen under the previous sub-project.
                fragment.scheduleViewModel.updateFilterParam(subProjectId = it, currentActivityId = -1L)
            }
        }
    }
}
