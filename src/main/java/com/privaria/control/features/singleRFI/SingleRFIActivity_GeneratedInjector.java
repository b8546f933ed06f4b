/*
 * Declares a single method that takes a SingleRFIActivity for member injection.
 */
package com.privaria.control.features.singleRFI;

public interface SingleRFIActivity_GeneratedInjector {
  void injectSingleRFIActivity(SingleRFIActivity singleRFIActivity);
}
