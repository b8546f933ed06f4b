/*
 * Declares the single method through which SingleSpaceInfoActivity receives its injected
 * dependencies.
 */
package com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo;

public interface SingleSpaceInfoActivity_GeneratedInjector {
  void injectSingleSpaceInfoActivity(SingleSpaceInfoActivity singleSpaceInfoActivity);
}
