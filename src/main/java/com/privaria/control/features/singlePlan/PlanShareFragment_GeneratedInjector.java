/*
 * Declares a single method that takes a PlanShareFragment for member injection.
 */
package com.privaria.control.features.singlePlan;

public interface PlanShareFragment_GeneratedInjector {
  void injectPlanShareFragment(PlanShareFragment planShareFragment);
}
