/*
 * Hands KeyModule's name string to Dagger after a non-null check. The factory has no state, so
 * every create() call returns one lazily created instance.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateChecklistItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateChecklistItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide() ever returns null, so a null key never reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateChecklistItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateChecklistItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateChecklistItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
