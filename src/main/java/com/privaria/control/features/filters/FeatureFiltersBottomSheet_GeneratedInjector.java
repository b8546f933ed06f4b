/*
 * Declares one method for injecting dependencies into a given FeatureFiltersBottomSheet.
 */
package com.privaria.control.features.filters;

public interface FeatureFiltersBottomSheet_GeneratedInjector {
  void injectFeatureFiltersBottomSheet(FeatureFiltersBottomSheet featureFiltersBottomSheet);
}
