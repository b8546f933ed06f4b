/*
 * Supplies the DailyLogViewModel key string through the Factory interface. A single lazily created
 * instance serves every caller, and each get call re-reads the value from KeyModule.
 */
package com.privaria.control.features.dailyLogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance instead of allocating, since the factory carries no state.
   */
  public static DailyLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps KeyModule.provide in a null check that throws if the provides method ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyLogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create first touches it, relying on class
   * initialisation for one-time setup.
   */
  private static final class InstanceHolder {
    private static final DailyLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
