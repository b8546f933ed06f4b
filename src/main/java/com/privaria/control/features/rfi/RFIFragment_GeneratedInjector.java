/*
 * Declares the one method through which an RFIFragment receives its injected dependencies.
 */
package com.privaria.control.features.rfi;

public interface RFIFragment_GeneratedInjector {
  void injectRFIFragment(RFIFragment rfiFragment);
}
