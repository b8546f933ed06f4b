/*
 * Declares a single method that takes a PlanDetailsFragment for member injection.
 */
package com.privaria.control.features.singlePlan;

public interface PlanDetailsFragment_GeneratedInjector {
  void injectPlanDetailsFragment(PlanDetailsFragment planDetailsFragment);
}
