/*
 * Declares the single method through which SpaceInfoFragment receives its injected dependencies.
 */
package com.privaria.control.features.singleSpace.spaceInfo;

public interface SpaceInfoFragment_GeneratedInjector {
  void injectSpaceInfoFragment(SpaceInfoFragment spaceInfoFragment);
}
