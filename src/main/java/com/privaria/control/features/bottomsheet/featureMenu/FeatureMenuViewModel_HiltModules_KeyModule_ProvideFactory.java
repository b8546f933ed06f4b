/*
 * Exposes the fixed FeatureMenuViewModel key string from KeyModule as a Dagger Factory. Calls to
 * get delegate to provide, which passes the KeyModule result through checkNotNullFromProvides, so
 * a null would throw at provision time instead of entering the set.
 */
package com.privaria.control.features.bottomsheet.featureMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeatureMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeatureMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeatureMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeatureMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
