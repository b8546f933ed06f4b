/*
 * Supplies the RFIViewModel key string to Dagger's string set. create returns one shared instance
 * from a lazily initialized nested holder, and get and provide both null-check the string returned
 * by KeyModule.provide.
 */
package com.privaria.control.features.rfi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RFIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RFIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RFIViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RFIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RFIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
