/*
 * Declares the hook the Hilt component uses to inject a FillRFIDetailsBottomSheet.
 */
package com.privaria.control.features.createFeatureItem.filldetails;

public interface FillRFIDetailsBottomSheet_GeneratedInjector {
  void injectFillRFIDetailsBottomSheet(FillRFIDetailsBottomSheet fillRFIDetailsBottomSheet);
}
