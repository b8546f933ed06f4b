/*
 * Supplies the CreateChecklistViewModel key string through one lazily created shared factory.
 * provide checks KeyModule.provide's result for null, a check that always passes because that
 * method returns a constant.
 */
package com.privaria.control.features.createChecklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateChecklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the same shared instance on every call.
  public static CreateChecklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateChecklistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateChecklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateChecklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
