/*
 * Declares one method for injecting dependencies into a given GalleryFragment.
 */
package com.privaria.control.features.docs.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
