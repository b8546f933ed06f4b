/*
 * A Dagger factory that serves KeyModule's class-name string. create() returns one shared instance
 * held in a lazily loaded holder class. Both get() and the static provide() delegate to
 * KeyModule.provide().
 */
package com.privaria.control.features.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because this binding
    // is not nullable.
    return Preconditions.checkNotNullFromProvides(ScheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
