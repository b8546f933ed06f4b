/*
 * Declares a single method that takes an existing InspectionItemIssuesBottomSheet so its
 * dependencies can be injected.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue;

public interface InspectionItemIssuesBottomSheet_GeneratedInjector {
  void injectInspectionItemIssuesBottomSheet(
      InspectionItemIssuesBottomSheet inspectionItemIssuesBottomSheet);
}
