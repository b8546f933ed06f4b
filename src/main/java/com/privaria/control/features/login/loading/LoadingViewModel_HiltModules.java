/*
 * Registers LoadingViewModel with Dagger multibindings. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.privaria.control.features.login.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoadingViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.login.loading.LoadingViewModel")
    public abstract ViewModel binds(LoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, so that the set entry names the
      // map key.
      return "com.privaria.control.features.login.loading.LoadingViewModel";
    }
  }

  private LoadingViewModel_HiltModules() {
  }
}
