/*
 * Declares the hook the Hilt component uses to inject a TakePictureFragment.
 */
package com.privaria.control.features.createFeatureItem.takePicture;

public interface TakePictureFragment_GeneratedInjector {
  void injectTakePictureFragment(TakePictureFragment takePictureFragment);
}
