/*
 * Supplies the DailyLogFragmentViewModel key string through Dagger's Factory interface, sharing
 * one instance kept in a nested holder class that is initialized on first use. get() and provide()
 * both return KeyModule.provide().
 */
package com.privaria.control.features.sideMenu.dailyLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyLogFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyLogFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(DailyLogFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyLogFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyLogFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
