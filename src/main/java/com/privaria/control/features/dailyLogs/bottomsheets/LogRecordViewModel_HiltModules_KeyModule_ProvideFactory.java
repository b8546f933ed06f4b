/*
 * Provides the LogRecordViewModel key string as a Factory. One lazily built shared instance
 * answers every request, and each get call reads the value from KeyModule.
 */
package com.privaria.control.features.dailyLogs.bottomsheets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single holder instance rather than a new object, since the factory carries no
   * state.
   */
  public static LogRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes KeyModule.provide through a null check that throws on a null result.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogRecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first initialises this nested class, giving one-time lazy
   * setup.
   */
  private static final class InstanceHolder {
    private static final LogRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
