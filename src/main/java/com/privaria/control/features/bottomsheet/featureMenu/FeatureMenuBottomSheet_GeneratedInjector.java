/*
 * Declares a single method that takes an existing FeatureMenuBottomSheet so its dependencies can
 * be injected.
 */
package com.privaria.control.features.bottomsheet.featureMenu;

public interface FeatureMenuBottomSheet_GeneratedInjector {
  void injectFeatureMenuBottomSheet(FeatureMenuBottomSheet featureMenuBottomSheet);
}
