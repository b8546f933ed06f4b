/*
 * Supplies the SyncStatusViewModel key string as a Factory. get and provide both return
 * KeyModule.provide() after a non-null check that throws if the value is null. create returns one
 * shared instance, which the JVM builds lazily when the holder class is first loaded.
 */
package com.privaria.control.features.syncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SyncStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SyncStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SyncStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
