/*
 * Collects the view model's syncFiles flow and shows each upload update on the fragment's sync
 * progress bar as a horizontal bar. Because collectLatest is used, the handling of an older value
 * is cancelled once a newer one arrives.
 */
package com.privaria.control.features.syncStatus

import com.privaria.control.customviews.CustomProgressBar
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SyncStatusFragmentInitObserversClosure2x1(
    private val fragment: SyncStatusFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.syncStatusViewModel.syncFiles.collectLatest { data: SyncStatusViewModel.MediaUploadData? ->
            fragment.binding?.let {
                data?.let { d: SyncStatusViewModel.MediaUploadData ->
                    MTLogger.s("syncFiles: $d")
                    d.let { mediaUploadData ->
                        it.syncManagerPB.apply {
                            setType(CustomProgressBar.ProgressBarType.HORIZONTAL)
                            // The max is set before the progress on every update, so each
                            // currentProgress is applied against that same update's totalItems.
                            setMax(mediaUploadData.totalItems)
                            setProgress(
                                mediaUploadData.currentProgress,
                                mediaUploadData.message,
                                true
                            )

                        }
                    }
                }
            }
        }
    }
}
