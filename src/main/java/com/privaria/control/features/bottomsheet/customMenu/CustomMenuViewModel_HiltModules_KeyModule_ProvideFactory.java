/*
 * Returns KeyModule's view model name to Dagger, checking first that the value is not null. The
 * factory is stateless and lazily created as a single instance.
 */
package com.privaria.control.features.bottomsheet.customMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from KeyModule.provide() throws here rather than being added to the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
