/*
 * Watches the main view model's current sub-project and asks the gallery view model to reload its
 * data whenever a non-null id arrives.
 */
package com.privaria.control.features.docs.gallery

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class GalleryFragmentInitObserversClosure1x1(private val fragment: GalleryFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a newer id cancels the block still running for the previous one.
        fragment.mainViewModel.currentSubProject.collectLatest {subProjectId->
            MTLogger.s("currentSubProject: $subProjectId")
            when(subProjectId){
                null->{
                    // A null id skips only this emission, and collection keeps going.
                    return@collectLatest
                }
                else->{
                    fragment.galleryFragmentViewModel.initGalleryData()
                }
            }
        }
    }
}
