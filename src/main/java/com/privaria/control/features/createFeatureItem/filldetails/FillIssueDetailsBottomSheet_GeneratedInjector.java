/*
 * Declares the hook the Hilt component uses to inject a FillIssueDetailsBottomSheet.
 */
package com.privaria.control.features.createFeatureItem.filldetails;

public interface FillIssueDetailsBottomSheet_GeneratedInjector {
  void injectFillIssueDetailsBottomSheet(
      FillIssueDetailsBottomSheet fillIssueDetailsBottomSheet);
}
