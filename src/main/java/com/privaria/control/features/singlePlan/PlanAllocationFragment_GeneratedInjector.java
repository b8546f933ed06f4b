package com.privaria.control.features.singlePlan;

/**
 * Hilt member-injection entry point for this fragment; the component implements it to fill its
 * injected fields.
 */
public interface PlanAllocationFragment_GeneratedInjector {
  void injectPlanAllocationFragment(PlanAllocationFragment planAllocationFragment);
}
