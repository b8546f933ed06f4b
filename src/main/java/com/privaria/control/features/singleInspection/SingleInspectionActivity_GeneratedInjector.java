/*
 * Declares the single method through which Hilt injects dependencies into a
 * SingleInspectionActivity.
 */
package com.privaria.control.features.singleInspection;

public interface SingleInspectionActivity_GeneratedInjector {
  void injectSingleInspectionActivity(SingleInspectionActivity singleInspectionActivity);
}
