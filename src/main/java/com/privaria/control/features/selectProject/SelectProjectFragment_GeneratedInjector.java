/*
 * Declares the method a Dagger component uses to inject a SelectProjectFragment.
 */
package com.privaria.control.features.selectProject;

public interface SelectProjectFragment_GeneratedInjector {
  void injectSelectProjectFragment(SelectProjectFragment selectProjectFragment);
}
