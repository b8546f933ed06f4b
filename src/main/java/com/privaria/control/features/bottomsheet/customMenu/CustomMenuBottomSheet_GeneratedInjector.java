/*
 * Hook through which Dagger injects dependencies into a CustomMenuBottomSheet instance.
 */
package com.privaria.control.features.bottomsheet.customMenu;

public interface CustomMenuBottomSheet_GeneratedInjector {
  void injectCustomMenuBottomSheet(CustomMenuBottomSheet customMenuBottomSheet);
}
