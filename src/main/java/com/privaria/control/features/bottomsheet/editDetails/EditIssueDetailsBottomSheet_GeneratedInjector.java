/*
 * Declares a single method that takes an existing EditIssueDetailsBottomSheet so its dependencies
 * can be injected.
 */
package com.privaria.control.features.bottomsheet.editDetails;

public interface EditIssueDetailsBottomSheet_GeneratedInjector {
  void injectEditIssueDetailsBottomSheet(EditIssueDetailsBottomSheet editIssueDetailsBottomSheet);
}
