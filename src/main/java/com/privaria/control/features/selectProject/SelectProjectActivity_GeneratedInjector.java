/*
 * Declares the method a Dagger component uses to inject a SelectProjectActivity.
 */
package com.privaria.control.features.selectProject;

public interface SelectProjectActivity_GeneratedInjector {
  void injectSelectProjectActivity(SelectProjectActivity selectProjectActivity);
}
