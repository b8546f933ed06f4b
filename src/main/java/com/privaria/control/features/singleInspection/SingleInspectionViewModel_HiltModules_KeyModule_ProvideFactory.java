/*
 * Exposes KeyModule.provide() as a Dagger Factory for the view model's key string. Every create()
 * call returns the same stateless instance, and get() simply delegates to the static provide().
 */
package com.privaria.control.features.singleInspection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleInspectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleInspectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so a missing key
    // surfaces at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(SingleInspectionViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder is initialized by class loading on the first create() call, which yields one
  // shared instance without explicit locking.
  private static final class InstanceHolder {
    private static final SingleInspectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleInspectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
