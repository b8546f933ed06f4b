/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Only one factory instance exists, held
 * by a holder class. Both get and the static provide return the key after a non-null check.
 */
package com.privaria.control.features.singleSpace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleSpaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleSpaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on its first use, so the single instance is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a @Provides method returns null; the key here is a
    // constant string.
    return Preconditions.checkNotNullFromProvides(SingleSpaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SingleSpaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleSpaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
