/*
 * Registers PermissionsViewModel with Hilt: BindsModule, installed in ViewModelComponent, puts it
 * into the @HiltViewModelMap-qualified map of ViewModels keyed by class name, and KeyModule,
 * installed in ActivityRetainedComponent, adds that same name to the qualified key set.
 */
package com.privaria.control.features.permissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionsViewModel_HiltModules {
  private PermissionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string from KeyModule.provide, so that the key-set entry matches
     * this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.permissions.PermissionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PermissionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.privaria.control.features.permissions.PermissionsViewModel";
    }
  }
}
