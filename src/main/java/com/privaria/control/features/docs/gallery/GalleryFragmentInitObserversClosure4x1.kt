/*
 * Shows the skipped-items dialog when the gallery view model signals it, then resets the signal so
 * one signal shows the dialog once.
 */
package com.privaria.control.features.docs.gallery

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class GalleryFragmentInitObserversClosure4x1(private val fragment: GalleryFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.galleryFragmentViewModel.skippedItemsDialog.collectLatest({ data ->
            MTLogger.s("skippedItemsDialog: $data")
            if (data != null) {
                // Without a binding the dialog is not shown, yet the signal is still cleared
                // below, so it is lost.
                fragment.binding?.let {
                    fragment.showSkippedItemsDialog()
                }
                fragment.galleryFragmentViewModel._skippedItemsDialog.value = null
            }
        })

    }
}
