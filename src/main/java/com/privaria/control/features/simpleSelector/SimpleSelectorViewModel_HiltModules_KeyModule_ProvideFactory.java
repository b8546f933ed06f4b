/*
 * Exposes KeyModule's key string as a Dagger Factory<String>. create always returns one shared
 * instance, which InstanceHolder creates lazily on first access. Both get and the static provide
 * call KeyModule.provide, and Preconditions rejects a null result.
 */
package com.privaria.control.features.simpleSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimpleSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimpleSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only loaded when INSTANCE is first read, so the factory is built on the
   * first create call without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SimpleSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
