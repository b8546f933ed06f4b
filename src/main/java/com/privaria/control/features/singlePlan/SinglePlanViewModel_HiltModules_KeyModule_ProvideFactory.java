/*
 * Exposes the SinglePlanViewModel key string as a Dagger Factory. Both get() and the static
 * provide() return KeyModule.provide(), which checkNotNullFromProvides checks against null.
 * create() returns one shared stateless instance instead of allocating a new one.
 */
package com.privaria.control.features.singlePlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SinglePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SinglePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SinglePlanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first accessed, which happens on the
   * first create() call, and this initialization is thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SinglePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SinglePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
