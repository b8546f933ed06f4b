/*
 * Declares a single method that takes a SinglePlanActivity for member injection.
 */
package com.privaria.control.features.singlePlan;

public interface SinglePlanActivity_GeneratedInjector {
  void injectSinglePlanActivity(SinglePlanActivity singlePlanActivity);
}
