/*
 * Passes image lists from the gallery view model into the fragment's adapter. Emissions are
 * ignored when there is no binding or no images.
 */
package com.privaria.control.features.docs.gallery

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class GalleryFragmentInitObserversClosure2x1(private val fragment: GalleryFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MTLogger.s("initObservers")

        fragment.galleryFragmentViewModel.galleryData.collectLatest {data ->
            MTLogger.s("collect galleryData")
            // A null binding means the emission is dropped, not kept for later.
            if (fragment.binding != null) {
                data?.images?.let { images ->
                    MTLogger.s("updateData: $images")
                    MTLogger.s("updateData counters: ${data.counters}")

                    // A null adapter also makes this a no-op, with nothing retried.
                    fragment.adapter?.initItems(images)
                }
            }
        }
    }
}
