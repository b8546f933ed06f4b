/*
 * A Dagger factory that serves KeyModule's class-name string. create() always returns the one
 * instance held in a lazily loaded holder class. Both get() and the static provide() delegate to
 * KeyModule.provide().
 */
package com.privaria.control.features.selectlanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method hands back null, because this String
    // binding is declared non-nullable.
    return Preconditions.checkNotNullFromProvides(SelectLanguageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
