/*
 * Forwards each permission result from the view model to onPermissionResult, which clears the
 * stored value after use, so a later null is ignored.
 */
package com.privaria.control.features.createFeatureItem.takePicture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TakePictureFragmentInitObserversClosure3x1(
    private val fragment: TakePictureFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.createFeatureItemViewModel.permissionResult.collectLatest { permissionResult ->
            fragment.onPermissionResult(permissionResult)
        }
    }
}
