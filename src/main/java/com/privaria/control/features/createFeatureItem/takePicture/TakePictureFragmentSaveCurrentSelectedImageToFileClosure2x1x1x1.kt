package com.privaria.control.features.createFeatureItem.takePicture

import android.net.Uri
import com.privaria.control.utils.MTLogger
import ja.burhanrashid52.photoeditor.PhotoEditor

/**
 *
 * Listener for the result of saving the currently selected image from the photo editor.
 *
 * On success, the saved file's URI is passed to the gallery manager and the given action is run.
 * On failure, the error is only logged.
 *
 * @param fragment The [TakePictureFragment] that manages the UI and interactions.
 * @param afterSavingAction A function to be executed after saving the image.
 */
class TakePictureFragmentSaveCurrentSelectedImageToFileClosure2x1x1x1(
    private val fragment: TakePictureFragment,
    private val afterSavingAction: () -> Unit
) : PhotoEditor.OnSaveListener {
    /**
     * The after-saving action is not run on failure, so callers cannot rely on it for cleanup.
     */
    override fun onFailure(exception: Exception) {
        MTLogger.s("saveCurrentSelectedImageToFile - onFailure - $exception")
    }

    override fun onSuccess(imagePath: String) {
        MTLogger.s("saveCurrentSelectedImageToFile - onSuccess - imagePath: $imagePath")
        fragment.createFeatureItemViewModel.galleryManagerUtil.onPictureSaved(Uri.parse("file://${imagePath}"))
        afterSavingAction.invoke()
    }

}
