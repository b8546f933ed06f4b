/*
 * Reacts to a permission result from the shared view model: it stores the result, shows the
 * gallery button only when storage access is granted, and either starts the camera or shows the
 * no-camera layout.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import android.view.View
import com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel
import com.privaria.control.utils.MTLogger

internal fun TakePictureFragment.onPermissionResult(permissionResult: CreateFeatureItemViewModel.PermissionResultData?) {
    MTLogger.s("permissionResult: $permissionResult")
    // A null value is ignored, including the null written back below once a result has been
    // handled.
    permissionResult?.let { resultData ->
        createFeatureItemViewModel.currentPermissionResultData = resultData
        binding?.createIssueOpenGalleryButton?.visibility =
            if (resultData.isStorageGrated) View.VISIBLE else View.GONE
        if (resultData.isCameraGranted.not()) {
            handleNoCameraLayout()
        } else {
            startCamera()
        }
        // Consume the result so it is not handled again
        createFeatureItemViewModel._permissionResult.value = null
    }
}
