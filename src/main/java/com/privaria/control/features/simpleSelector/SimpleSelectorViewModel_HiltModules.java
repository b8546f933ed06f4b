/*
 * Registers SimpleSelectorViewModel with Dagger under its fully qualified class name as a string
 * key. BindsModule puts the view model into a map of ViewModel under that key, and KeyModule adds
 * the same string to a set. Both string literals must therefore stay identical.
 */
package com.privaria.control.features.simpleSelector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SimpleSelectorViewModel_HiltModules {
  private SimpleSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.simpleSelector.SimpleSelectorViewModel")
    public abstract ViewModel binds(SimpleSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.simpleSelector.SimpleSelectorViewModel";
    }
  }
}
