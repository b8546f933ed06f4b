/*
 * Exposes KeyModule.provide() as one shared Dagger factory for the filter view model's key string,
 * created lazily by the holder class.
 */
package com.privaria.control.features.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null, so no null reaches the key set.
    return Preconditions.checkNotNullFromProvides(FeatureFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeatureFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
