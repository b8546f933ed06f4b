/*
 * Declares the hook the Hilt component uses to inject a NoPhotoFragment.
 */
package com.privaria.control.features.createFeatureItem.takePicture;

public interface NoPhotoFragment_GeneratedInjector {
  void injectNoPhotoFragment(NoPhotoFragment noPhotoFragment);
}
