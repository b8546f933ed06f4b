/*
 * Declares the hook the Hilt component uses to inject a SelectSpaceBottomSheet.
 */
package com.privaria.control.features.createFeatureItem.spaceselection;

public interface SelectSpaceBottomSheet_GeneratedInjector {
  void injectSelectSpaceBottomSheet(SelectSpaceBottomSheet selectSpaceBottomSheet);
}
