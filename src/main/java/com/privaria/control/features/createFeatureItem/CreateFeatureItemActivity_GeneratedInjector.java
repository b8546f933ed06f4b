/*
 * Declares the hook the Hilt component uses to inject a CreateFeatureItemActivity.
 */
package com.privaria.control.features.createFeatureItem;

public interface CreateFeatureItemActivity_GeneratedInjector {
  void injectCreateFeatureItemActivity(CreateFeatureItemActivity createFeatureItemActivity);
}
