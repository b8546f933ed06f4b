/*
 * Binds FeatureFilterViewModel into Hilt's map of ViewModel bindings under its fully qualified
 * class name, and through KeyModule adds that same name to a set of strings.
 */
package com.privaria.control.features.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeatureFilterViewModel_HiltModules {
  private FeatureFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.filters.FeatureFilterViewModel")
    public abstract ViewModel binds(FeatureFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the @StringKey in BindsModule, so the set entry and the map entry name one view
      // model.
      return "com.privaria.control.features.filters.FeatureFilterViewModel";
    }
  }
}
