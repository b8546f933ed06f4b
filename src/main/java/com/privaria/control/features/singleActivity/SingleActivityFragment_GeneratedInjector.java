/*
 * Declares the one method Dagger calls to inject members into a SingleActivityFragment.
 */
package com.privaria.control.features.singleActivity;

public interface SingleActivityFragment_GeneratedInjector {
  void injectSingleActivityFragment(SingleActivityFragment singleActivityFragment);
}
