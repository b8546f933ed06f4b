package com.privaria.control.features.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string in KeyModule.provide so the bound view model is found
     * under the key that is registered.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the fully qualified class name to the key set; renaming or moving MainViewModel
     * requires updating this string and the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.main.MainViewModel";
    }
  }

  private MainViewModel_HiltModules() {
  }
}
