/*
 * Exposes the LogRecordReviewViewModel key string as a Factory through one lazily created shared
 * instance. Every get call reads the string again from KeyModule.
 */
package com.privaria.control.features.dailyLogs.bottomsheets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogRecordReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands out the single holder instance on every call, since the factory has no fields.
   */
  public static LogRecordReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Routes KeyModule.provide through a null check, which throws if that method yields null instead
   * of letting null propagate.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogRecordReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates INSTANCE only when create first loads this nested class, relying on class
   * initialisation for one-time setup.
   */
  private static final class InstanceHolder {
    private static final LogRecordReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogRecordReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
