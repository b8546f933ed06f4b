/*
 * Declares a single method that takes a PlanInboxFragment for member injection.
 */
package com.privaria.control.features.singlePlan.planInbox;

public interface PlanInboxFragment_GeneratedInjector {
  void injectPlanInboxFragment(PlanInboxFragment planInboxFragment);
}
