/*
 * Shows gallery items in the fragment's adapter and opens the first preview item's image in the
 * editor.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import com.privaria.control.adapter.galleryAdapter.GalleryAdapterPreviewItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.utils.MTLogger

internal fun TakePictureFragment.onPreviewGalleryItems(list: List<GalleryBaseItem>?) {
    list?.let { data ->
        adapter.submitList(data)
        // Keeps only the GalleryAdapterPreviewItem entries, in their original order, so first()
        // below is the earliest preview item in the list.
        val previewGalleryData = data.mapNotNull { item ->
            if (item is GalleryAdapterPreviewItem) {
                item
            } else {
                null
            }
        }
        MTLogger.s("previewGalleryData! size: $previewGalleryData")
        // The first preview item is opened in the editor
        if (previewGalleryData.isEmpty().not()) {
            val imageUri =
                previewGalleryData.first().uri
            // If that preview item has a null uri, the editor is left unchanged.
            imageUri?.let { updateEditor(it) }
        }
    }
}
