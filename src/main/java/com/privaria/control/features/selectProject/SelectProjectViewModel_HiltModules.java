/*
 * Registers SelectProjectViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the instance into a string-keyed map of ViewModels under its class name, and
 * KeyModule contributes that same name to a set of keys.
 */
package com.privaria.control.features.selectProject;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectProjectViewModel_HiltModules {
  private SelectProjectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.selectProject.SelectProjectViewModel")
    public abstract ViewModel binds(SelectProjectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the @StringKey in BindsModule, so the key set and the map entry refer
      // to the same ViewModel.
      return "com.privaria.control.features.selectProject.SelectProjectViewModel";
    }
  }
}
