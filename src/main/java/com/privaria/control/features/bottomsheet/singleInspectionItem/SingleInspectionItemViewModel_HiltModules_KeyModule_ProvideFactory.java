/*
 * Hands out the SingleInspectionItemViewModel key string through one shared factory. provide wraps
 * KeyModule.provide in a not-null check that always passes, since that method returns a constant
 * literal.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleInspectionItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleInspectionItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleInspectionItemViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily holds the single instance, which is created the first time create reads it.
  private static final class InstanceHolder {
    private static final SingleInspectionItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleInspectionItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
