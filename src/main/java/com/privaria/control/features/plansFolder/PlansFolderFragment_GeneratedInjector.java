/*
 * Declares a method that performs member injection on a PlansFolderFragment.
 */
package com.privaria.control.features.plansFolder;

public interface PlansFolderFragment_GeneratedInjector {
  void injectPlansFolderFragment(PlansFolderFragment plansFolderFragment);
}
