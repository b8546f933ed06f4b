package com.privaria.control.features.permissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionsViewModel_HiltModules {
  private PermissionsViewModel_HiltModules() {
  }

  /**
   * Maps PermissionsViewModel into the ViewModel map by its qualified class name.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.permissions.PermissionsViewModel")
    public abstract ViewModel binds(PermissionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same key in the injectable-ViewModel set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.permissions.PermissionsViewModel";
    }
  }
}
