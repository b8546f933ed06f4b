/*
 * Declares the single method through which SubSpaceInfoFragment receives its injected
 * dependencies.
 */
package com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo;

public interface SubSpaceInfoFragment_GeneratedInjector {
  void injectSubSpaceInfoFragment(SubSpaceInfoFragment sSubSpaceInfoFragment);
}
