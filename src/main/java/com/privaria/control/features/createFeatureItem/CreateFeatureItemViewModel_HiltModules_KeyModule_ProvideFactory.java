/*
 * Exposes the KeyModule's class-name string through Dagger's Factory interface. provide() calls
 * KeyModule.provide and passes the result through checkNotNullFromProvides, which throws if it is
 * null; get() delegates to it. create returns one shared instance from a nested holder class,
 * which the JVM initializes only on first access.
 */
package com.privaria.control.features.createFeatureItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateFeatureItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateFeatureItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateFeatureItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateFeatureItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFeatureItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
