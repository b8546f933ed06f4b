/*
 * Registers SyncStatusViewModel with Hilt: KeyModule adds its class name to a set of String keys,
 * and BindsModule maps the same string to the view model, so the two strings must match exactly.
 * The private constructors keep these holders from being instantiated.
 */
package com.privaria.control.features.syncStatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SyncStatusViewModel_HiltModules {
  private SyncStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.syncStatus.SyncStatusViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.syncStatus.SyncStatusViewModel")
    public abstract ViewModel binds(SyncStatusViewModel viewModel);
  }
}
