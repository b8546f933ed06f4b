/*
 * Exposes the KeyModule's class-name string through Dagger's Factory interface. provide() runs
 * KeyModule.provide through checkNotNullFromProvides, which throws on a null result, and get()
 * delegates to it. create always returns the same instance, held in a nested class that the JVM
 * initializes lazily on first access.
 */
package com.privaria.control.features.createFeatureItem.spaceselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectSpaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectSpaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectSpaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectSpaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSpaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
