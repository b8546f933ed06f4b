/*
 * Drives the gallery selection bar from the gallery view model's selected count, swapping it with
 * the bottom navigation by animation and rebinding share, delete and create actions on each
 * emission.
 */
package com.privaria.control.features.main

import com.privaria.control.features.bottomsheet.GalleryMenuBottomSheet
import com.privaria.control.utils.AnimationUtil
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure7x1(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.galleryFragmentViewModel.multiSelectUi.collectLatest {
            MTLogger.s("multiSelectUi: $it")
            // A null count is ignored, so neither layout moves and no listeners change.
            if (it == null) return@collectLatest
            with(activity.binding) {
                if (it > 0) {
                    // The swap only runs while the selection layout is not fully opaque, so counts
                    // of 2 then 3 do not replay the entrance.
                    if (mainActGallerySelectionLayout.alpha < 1f) {
                        AnimationUtil().enterFromBottomWithAlpha(mainActGallerySelectionLayout)
                        AnimationUtil().exitToBottomWithAlpha(mainActBottomNavigationView)
                    }
                } else {
                    // A count of zero or less hides the selection layout and restores navigation,
                    // animating on every such emission.
                    AnimationUtil().exitToBottomWithAlpha(mainActGallerySelectionLayout)
                    AnimationUtil().enterFromBottomWithAlpha(mainActBottomNavigationView)
                }
                // Shows the count on the create button, e.g. "Create (3)".
                galleryFragCreate.text = "Create ($it)"
                galleryFragShare.setOnClickListener { activity.galleryFragmentViewModel.shareSelected(activity) }
                galleryFragDelete.setOnClickListener { activity.galleryFragmentViewModel.validDeleteSelected() }
                galleryFragCreate.setOnClickListener {
                    GalleryMenuBottomSheet().let {
                        it.show(activity.supportFragmentManager, it.tag)
                    }
                }
            }
        }
    }
}
