/*
 * Declares the one method Dagger calls to inject members into a SingleActivityActivity.
 */
package com.privaria.control.features.singleActivity;

public interface SingleActivityActivity_GeneratedInjector {
  void injectSingleActivityActivity(SingleActivityActivity singleActivityActivity);
}
