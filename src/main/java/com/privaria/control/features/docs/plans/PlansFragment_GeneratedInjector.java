/*
 * Declares one method for injecting dependencies into a given PlansFragment.
 */
package com.privaria.control.features.docs.plans;

public interface PlansFragment_GeneratedInjector {
  void injectPlansFragment(PlansFragment plansFragment);
}
