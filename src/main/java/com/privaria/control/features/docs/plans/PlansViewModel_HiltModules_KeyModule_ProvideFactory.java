/*
 * Exposes KeyModule.provide() as one shared Dagger factory for the plans view model's key string,
 * created lazily.
 */
package com.privaria.control.features.docs.plans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null, so no null reaches the key set.
    return Preconditions.checkNotNullFromProvides(PlansViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
