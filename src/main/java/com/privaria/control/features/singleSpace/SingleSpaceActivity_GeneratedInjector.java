/*
 * Declares the single method through which SingleSpaceActivity receives its injected dependencies.
 */
package com.privaria.control.features.singleSpace;

public interface SingleSpaceActivity_GeneratedInjector {
  void injectSingleSpaceActivity(SingleSpaceActivity singleSpaceActivity);
}
