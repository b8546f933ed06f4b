/*
 * Suspend function object that takes load progress data, logs it, and mirrors it on the fragment's
 * horizontal progress bar.
 */
package com.privaria.control.features.selectProject

import com.privaria.control.utils.MTLogger

internal class ForceChangeProjectFragmentInitObserversClosure2x1x1(
    private val fragment: ForceChangeProjectFragment
) : suspend (SelectProjectViewModel.LoadingStateData?) -> Unit {

    override suspend fun invoke(loadingData: SelectProjectViewModel.LoadingStateData?) {
        MTLogger.s("dbLoadingState: $loadingData")
        // Null data is logged and then ignored.
        loadingData?.let { data ->
            fragment.binding?.apply {
                // The maximum is set first, so progress is measured against the new total: with 40
                // items and progress 10, the bar shows a quarter.
                selectProjectPBHorizontal.setMax(data.totalItems)
                selectProjectPBHorizontal.setProgress(
                    progress = data.currentProgress,
                    text = data.message,
                    shouldIndeterminate = true
                )
            }
        }
    }
}
