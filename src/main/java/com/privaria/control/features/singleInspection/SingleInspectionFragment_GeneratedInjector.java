/*
 * Declares the single method through which Hilt injects dependencies into a
 * SingleInspectionFragment.
 */
package com.privaria.control.features.singleInspection;

public interface SingleInspectionFragment_GeneratedInjector {
  void injectSingleInspectionFragment(SingleInspectionFragment singleInspectionFragment);
}
