/*
 * Declares a single method that takes a SingleRFIFragment for member injection.
 */
package com.privaria.control.features.singleRFI;

public interface SingleRFIFragment_GeneratedInjector {
  void injectSingleRFIFragment(SingleRFIFragment singleRFIFragment);
}
