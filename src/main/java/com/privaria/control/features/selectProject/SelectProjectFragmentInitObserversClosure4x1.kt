/*
 * Drives the horizontal progress bar from the database loading state, setting its maximum and then
 * its progress and message for each emission.
 */
package com.privaria.control.features.selectProject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectProjectFragmentInitObserversClosure4x1(
    private val fragment: SelectProjectFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.selectProjectViewModel.dbLoadingState.collectLatest { data ->
            data?.let {
                fragment.binding?.apply {
                    // The maximum is taken from totalItems on every emission, so it can change
                    // while loading.
                    selectProjectPBHorizontal.setMax(data.totalItems)
                    selectProjectPBHorizontal.setProgress(data.currentProgress,data.message,true)
                }
            }
        }
    }
}
