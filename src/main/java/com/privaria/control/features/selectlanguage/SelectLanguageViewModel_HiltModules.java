/*
 * Registers SelectLanguageViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule places the instance into a string-keyed map of ViewModels under its class name, and
 * KeyModule adds the identical name to a set of keys.
 */
package com.privaria.control.features.selectlanguage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectLanguageViewModel_HiltModules {
  private SelectLanguageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.selectlanguage.SelectLanguageViewModel")
    public abstract ViewModel binds(SelectLanguageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the @StringKey in BindsModule, so the key set entry and the map entry
      // name the same ViewModel.
      return "com.privaria.control.features.selectlanguage.SelectLanguageViewModel";
    }
  }
}
