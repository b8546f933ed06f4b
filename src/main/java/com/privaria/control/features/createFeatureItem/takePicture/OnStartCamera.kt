/*
 * Starts the camera once when the view model asks for it, then clears the request; a null or false
 * value does nothing.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import com.privaria.control.utils.MTLogger

internal fun TakePictureFragment.onStartCamera(startCamera: Boolean?) {
    MTLogger.s("startCamera: $startCamera")
    if (startCamera == true) {
        startCamera()
        createFeatureItemViewModel._startCamera.value = null
    }
}
