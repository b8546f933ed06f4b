/*
 * Holds photo count, description and attachment state, and decides whether a done button is
 * enabled. The photo and description setters each re-check the button against currentItem's
 * requirements, so currentItem must be set first. Attachment URIs accumulate across calls and are
 * republished as gallery rows.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import android.net.Uri
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.fullModel.GalleryData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
class MarkAsValidViewModel @Inject constructor(
) : CTRLBaseViewModel() {
    /**
     * Only grows here: each update appends and keeps duplicates, and getCachedImages exposes this
     * same list.
     */
    private val currentGalleryImages: MutableList<Uri> = mutableListOf()
    var photosCount: Int = 0
    var description: String? = null
    private val _galleryData: MutableStateFlow<GalleryData?> = MutableStateFlow(null)
    val galleryData: StateFlow<GalleryData?> = _galleryData

    /**
     * The published galleries; nothing is emitted before the first one.
     */
    val galleryDataFlow: Flow<GalleryData> = galleryData.filterNotNull()
    var currentItem: MainAdapterChecklistItemItem? = null
    val doneBtnState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    fun updatePhotoCount(count: Int = 0) {
        photosCount = count
        updateDoneBtnState()
    }

    private fun updateDoneBtnState() {
        // When currentItem is null, the check is skipped and the previous button state stays.
        currentItem?.let { rowItem ->
            val photosReady = if (rowItem.isPhotoRequired) rowItem.isPhotoRequired and (photosCount > 0) else true
            val descriptionReady = if (rowItem.isDescriptionRequired) rowItem.isDescriptionRequired and !description.isNullOrEmpty() else true
            doneBtnState.value = (photosReady and descriptionReady)
        }
    }

    /**
     * A null list is ignored, while an empty list still republishes the current rows.
     */
    fun updateAttachmentsList(uriList: ArrayList<Uri>?) {
        uriList?.let {
            // Two calls with one URI each yield two photo rows followed by the single add row.
            currentGalleryImages.addAll(it)
            // building the gallery rows
            val adapterItems = mutableListOf<GalleryBaseItem>(
                // appending photos
                *currentGalleryImages.map { photo ->
                    GalleryAdapterGalleryItem(uri = photo)
                }.toTypedArray(),
                GalleryAdapterAddGalleryItem()
            )

            // publishing the gallery rows
            _galleryData.value = GalleryData(images = adapterItems, mapOf())
        }
    }

    fun updateDescription(text: String? = null) {
        description = text
        updateDoneBtnState()
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change what the next gallery update
     * publishes.
     */
    fun getCachedImages(): MutableList<Uri> {
        return currentGalleryImages
    }
}
