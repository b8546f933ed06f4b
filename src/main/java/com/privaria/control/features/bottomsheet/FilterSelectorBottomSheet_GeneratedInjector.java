/*
 * Hook through which Dagger injects dependencies into a FilterSelectorBottomSheet instance.
 */
package com.privaria.control.features.bottomsheet;

public interface FilterSelectorBottomSheet_GeneratedInjector {
  void injectFilterSelectorBottomSheet(FilterSelectorBottomSheet filterSelectorBottomSheet);
}
