/*
 * Supplies this view model's key string through one shared factory instance. Both get and the
 * static provide return KeyModule.provide's string after a not-null check, which always passes
 * because that method returns a constant literal.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleActivityItemProgressBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleActivityItemProgressBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleActivityItemProgressBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building the shared instance until create first reads it, relying on
  // the JVM's one-time class initialisation.
  private static final class InstanceHolder {
    private static final SingleActivityItemProgressBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleActivityItemProgressBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
