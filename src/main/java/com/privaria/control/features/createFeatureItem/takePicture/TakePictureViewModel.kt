/*
 * Backs a picture-editing screen by exposing the attachments manager's cached image flow, holding
 * the last brush and text color in memory, and forwarding add, select, replace and current-image
 * calls to the manager.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import android.graphics.Color
import android.net.Uri
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.ui.UriIsSelected
import dagger.hilt.android.lifecycle.HiltViewModel
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class TakePictureViewModel @Inject constructor(
    private val attachmentsManager: AttachmentsManager,
) : CTRLBaseViewModel() {

    val cachedImages: MutableStateFlow<ArrayList<UriIsSelected>> = attachmentsManager.cachedImages
    /**
     * Starts as a black shape of size 25 until the editor stores a different brush here.
     */
    var lastUsedBrush = ShapeBuilder().withShapeColor(Color.BLACK).withShapeSize(25f)
    var lastUsedTextColor = Color.RED

    fun addNewImageToCache(newPath: Uri, isSelected: Boolean = false) =
        attachmentsManager.addNewImageToCache(newPath, isSelected)

    fun updateSelected(newPath: Uri) = attachmentsManager.updateSelected(newPath)

    fun updateInCache(oldPath: Uri, newPath: Uri) =
        attachmentsManager.updateInCache(oldPath, newPath)

    fun getCurrentImageUri() = attachmentsManager.getCurrentImageUri()

    fun clearCurrentImg() = attachmentsManager.clearCurrentImg()

    /**
     * Mutates the list instance it shares with the manager in place, removing every entry with
     * that URI, and never reassigns the flow's value.
     */
    fun removeImageToCache(newPath: Uri) {
        cachedImages.value.removeIf {
            it.uri == newPath
        }
    }

    fun clearImages() = cachedImages.value.clear()

}
