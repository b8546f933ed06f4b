/*
 * Supplies the IssuesViewModel key string to Dagger's set binding. create returns one shared
 * instance held in a nested holder class, which the JVM initializes on first access. Both get and
 * provide read KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.privaria.control.features.quality.issues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssuesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IssuesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IssuesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IssuesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IssuesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
