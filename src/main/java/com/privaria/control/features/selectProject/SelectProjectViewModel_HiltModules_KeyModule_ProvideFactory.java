/*
 * A Dagger factory for KeyModule's class-name string. create() returns a single shared instance
 * held in a lazily loaded holder class. Both get() and the static provide() delegate to
 * KeyModule.provide().
 */
package com.privaria.control.features.selectProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectProjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the String
    // binding is not nullable.
    return Preconditions.checkNotNullFromProvides(SelectProjectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
