/*
 * Declares the method a Dagger component uses to inject a ForceChangeProjectFragment.
 */
package com.privaria.control.features.selectProject;

public interface ForceChangeProjectFragment_GeneratedInjector {
  void injectForceChangeProjectFragment(ForceChangeProjectFragment forceChangeProjectFragment);
}
