/*
 * Registers MainViewModel with Hilt through two Dagger modules that must agree on one string key.
 * BindsModule, installed in ViewModelComponent, binds the view model into the HiltViewModelMap
 * under its fully qualified class name. KeyModule, installed in ActivityRetainedComponent,
 * contributes that same name to the key set.
 */
package com.privaria.control.features.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.main.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds; otherwise the key set and the view model
      // map no longer name the same entry.
      return "com.privaria.control.features.main.MainViewModel";
    }
  }

  private MainViewModel_HiltModules() {
  }
}
