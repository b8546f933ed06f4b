/*
 * Declares the one method Dagger calls to inject members into a SimpleSelectorBottomSheet.
 */
package com.privaria.control.features.simpleSelector;

public interface SimpleSelectorBottomSheet_GeneratedInjector {
  void injectSimpleSelectorBottomSheet(SimpleSelectorBottomSheet simpleSelectorBottomSheet);
}
