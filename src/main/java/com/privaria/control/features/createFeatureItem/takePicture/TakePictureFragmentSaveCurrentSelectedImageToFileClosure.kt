/*
 * Singleton callback for any parameter typed () -> Unit that needs nothing run.
 */
package com.privaria.control.features.createFeatureItem.takePicture

// A no-op action
internal object TakePictureFragmentSaveCurrentSelectedImageToFileClosure : () -> Unit {
    override fun invoke() {}
}
