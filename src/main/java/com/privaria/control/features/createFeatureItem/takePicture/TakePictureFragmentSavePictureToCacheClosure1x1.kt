package com.privaria.control.features.createFeatureItem.takePicture

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.privaria.control.utils.MTLogger
import java.io.File

/**
 * ImageCapture.OnImageSavedCallback implementation handling the result of saving a captured photo to a file.
 *
 * On success, the image URI is passed to the ViewModel, the media is refreshed, the camera is unbound and
 * the layout switches to the captured state. On error, the failure is only logged.
 *
 * @param photoFile The file object where the captured image is saved.
 * @param fragment The [TakePictureFragment] that interacts with the callback and manages the UI.
 */
class TakePictureFragmentSavePictureToCacheClosure1x1(
    private val photoFile: File,
    private val fragment: TakePictureFragment
) : ImageCapture.OnImageSavedCallback {

    /**
     * The URI is built from photoFile rather than from output, so it always points at the file
     * this callback was created with.
     */
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val savedUri = Uri.fromFile(photoFile)
        MTLogger.s("savePictureToCache - onImageSaved - $savedUri")
        fragment.createFeatureItemViewModel.onPictureCaptured(savedUri) // Update the ViewModel with the saved image URI
        fragment.createFeatureItemViewModel.refreshAllMedia()

        // Unbinding stops the preview, leaving the captured image on screen; it throws if
        // cameraProvider is not yet initialized.
        fragment.cameraProvider.unbindAll() // Unbind camera
        fragment.setLayoutStyle(LayoutStyle.CAPTURED) // Change layout to captured state
        // Reset only on success; after onError the flag stays true.
        fragment.isCapturing = false // Set capturing flag to false
    }

    override fun onError(exc: ImageCaptureException) {
        // Handle error if picture capture fails
        MTLogger.s("Photo capture failed: ${exc.message}")
    }
}
