/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Only one factory instance exists, held
 * by a holder class. Both get and the static provide return the key after a non-null check.
 */
package com.privaria.control.features.singleSpace.spaceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpaceInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on its first use, so the single instance is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a @Provides method returns null; the key here is a
    // constant string.
    return Preconditions.checkNotNullFromProvides(SpaceInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpaceInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
