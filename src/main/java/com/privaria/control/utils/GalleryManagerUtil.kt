/*
 * Holds the image attachments of an item being edited and publishes them as two adapter lists
 * through StateFlows. It tracks four sources: synced images taken from stored ownerships, chosen
 * gallery attachments, newly saved photo URIs, and one pending captured photo. Callers feed data
 * through addSyncedImages, addAttachments and the capture or save callbacks. onPictureCaptured,
 * onPictureSaved and onGalleryImageAdded each end in updateAttachmentsList, which rebuilds both
 * lists from that shared mutable state. Deletion and selection changes don't rebuild, so the
 * caller must call updateAttachmentsList afterwards.
 */
package com.privaria.control.utils

import android.net.Uri

import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddPreviewItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterPreviewItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.ui.UriIsSelected

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GalleryManagerUtil {

    var capturedImage: Uri? = null

    val savedImages = mutableListOf<Uri>()
    val alreadySyncedImages = mutableListOf<SyncedImages>()

    var currentAttachments = mutableListOf<GalleryBaseItem>()

    var currentSelectedImageUri: Uri? = null

    private val _galleryData = MutableStateFlow<List<GalleryBaseItem>?>(null)
    val galleryData: StateFlow<List<GalleryBaseItem>?> = _galleryData

    private val _takePictureData = MutableStateFlow<List<GalleryBaseItem>?>(null)
    val takePictureData: StateFlow<List<GalleryBaseItem>?> = _takePictureData

    /**
     * Both branches run when both arguments are given. An id removes a synced image by marking its
     * ownership deleted through the manager. A uri removes a saved image. Neither path republishes
     * the flows.
     */
    suspend fun onGalleryItemDelete(attachmentsManager: AttachmentsManager, id: Long?, path: String?, uri: Uri?) {
        id?.let {
            deleteById(attachmentsManager, it, path)
        }
        uri?.let {
            deleteByUri(uri)
        }
    }

    private suspend fun deleteById(attachmentsManager: AttachmentsManager, id: Long, path: String?) {
        attachmentsManager.updateDeleteAttachmentByOwnershipId(id)
        // Only the first entry with a matching id is dropped.
        val item = alreadySyncedImages.firstOrNull { it.id == id }
        item?.let { alreadySyncedImages.remove(it) }
    }

    private fun deleteByUri(uri: Uri) {
        // List.remove drops only the first equal URI, so a URI saved twice still appears once
        // afterwards.
        savedImages.remove(uri)
    }

    /**
     * Rebuilds both lists from scratch. Synced images and the gallery photos chosen for the new
     * item come before saved ones, and the add tile is always last. With one synced and two saved
     * images this gives 4 gallery items and 4 preview items.
     */
    fun updateAttachmentsList(withAddImageItem: Boolean = true, isImagesDeletable: Boolean = true) {
        val allImages = mutableListOf<GalleryBaseItem>()
        allImages.addAll(alreadySyncedImages.map { item ->
            GalleryAdapterGalleryItem(id = item.id, item.fileName, isDeletable = isImagesDeletable)
        })
        allImages.addAll(currentAttachments)
        allImages.addAll(savedImages.map { item ->
            GalleryAdapterGalleryItem(uri = item, isDeletable = isImagesDeletable)
        })
        if (withAddImageItem) allImages.add(GalleryAdapterAddGalleryItem())
        val previewPictures = mutableListOf<GalleryBaseItem>()
        // A pending capture heads the preview list and is always marked selected, whatever
        // currentSelectedImageUri holds.
        capturedImage?.let {
            previewPictures.add(GalleryAdapterPreviewItem(uri = capturedImage, isSelected = true))
        }
        previewPictures.addAll(savedImages.map {
            // With saved [a, b] and b selected, the previews are a unselected and b selected.
            GalleryAdapterPreviewItem(uri = it, isSelected = it == currentSelectedImageUri)
        })
        previewPictures.add(GalleryAdapterAddPreviewItem())

        _galleryData.value = allImages
        _takePictureData.value = previewPictures
    }

    fun addAttachments(attachments: List<FullAttachmentOwnership>) {
        // Attachments are appended without deduplication, so adding the same list twice shows each
        // item twice.
        currentAttachments.addAll(attachments.map { it.toAdapterGalleryItem(true) })
        MTLogger.s("currentAttachments size: ${currentAttachments.size}")
    }

    fun addSyncedImages(images: List<FullAttachmentOwnership>) {
        // Ownerships with a non-null deletedAt are skipped, so soft-deleted images don't come back
        // as synced ones.
        alreadySyncedImages.addAll(images.filter { it.attachmentOwnership.deletedAt  == null }.map {
            SyncedImages(
                id = it.attachmentOwnership.id,
                it.getFilePath(),
            )
        })
        MTLogger.s("currentGalleryImages size: ${alreadySyncedImages.size}")
    }

    fun updateSelectedPreviewImage(image: UriIsSelected) {
        // This only rewrites the published list and leaves currentSelectedImageUri unchanged, so
        // the next rebuild restores the stored selection. If nothing has been published yet, the
        // value stays null.
        _takePictureData.value = _takePictureData.value?.map {
            if (it is GalleryAdapterPreviewItem) {
                // Every preview whose uri equals the chosen one becomes selected, and all others,
                // including a pending capture, are deselected.
                it.copy(isSelected = it.uri == image.uri)
            } else {
                it
            }
        }
    }

    fun clearSelectedImage() {
        MTLogger.s("currentSelectedImageUri: $currentSelectedImageUri")
        currentSelectedImageUri = null
    }

    /**
     * Clears the lists and nulls both flows, but keeps capturedImage and currentSelectedImageUri.
     */
    fun reset() {
        alreadySyncedImages.clear()
        currentAttachments.clear()
        savedImages.clear()
        _galleryData.value = null
        _takePictureData.value = null
    }

    fun onPictureCaptured(capturedUri: Uri) {
        MTLogger.s("onPictureCaptured: $capturedUri")
        this.capturedImage = capturedUri
        updateAttachmentsList()
    }

    /**
     * Returns a copy, so callers can't change savedImages through it.
     */
    fun getNewAttachmentsUri(): ArrayList<Uri> = ArrayList(savedImages)

    /**
     * The file names of the chosen gallery photos, which the save attaches again to the new item.
     */
    fun getGalleryFileNames(): List<String> = currentAttachments.mapNotNull { (it as? GalleryAdapterGalleryItem)?.filePath }

    fun onPictureSaved(savedUri: Uri) {
        MTLogger.s("onPictureSaved: $savedUri")
        // The pending capture is cleared before the rebuild, so the URI then shows once as a saved
        // image rather than also as the capture.
        this.capturedImage = null
        savedImages.add(savedUri)
        updateAttachmentsList()
    }

    fun onGalleryImageAdded(
        galleryUri: Uri,
        isSelected: Boolean = false,
    ) {
        // The selection is stored before onPictureSaved rebuilds, so the new preview comes out
        // selected.
        if (isSelected) setSelectedImageUri(galleryUri)
        onPictureSaved(galleryUri)
    }


    fun setSelectedImageUri(savedUri: Uri) {
        currentSelectedImageUri = savedUri
    }

    /**
     * Sets only the gallery flow to a lone add tile, leaving the preview flow as it was.
     */
    fun initEmptyGallery() {
        _galleryData.value = listOf(
            GalleryAdapterAddGalleryItem(),
        )
    }

    companion object {
        const val MEDIA_TYPE_CAMERA = 111
        const val MEDIA_TYPE_GALLERY = 112

        const val TAG = "wowMediaUtils"
    }

    data class SyncedImages(val id: Long, val fileName: String)
}
