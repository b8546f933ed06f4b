/*
 * Declares a method that performs member injection on a PlansFolderActivity.
 */
package com.privaria.control.features.plansFolder;

public interface PlansFolderActivity_GeneratedInjector {
  void injectPlansFolderActivity(PlansFolderActivity plansFolderActivity);
}
