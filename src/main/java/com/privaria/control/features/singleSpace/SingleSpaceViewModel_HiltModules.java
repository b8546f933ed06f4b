/*
 * Holds two Dagger modules that register SingleSpaceViewModel under its fully qualified class
 * name. BindsModule puts the view model into a String-keyed map of ViewModel, and KeyModule adds
 * the same name to a set of strings.
 */
package com.privaria.control.features.singleSpace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleSpaceViewModel_HiltModules {
  private SingleSpaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so renaming or moving the
     * class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.singleSpace.SingleSpaceViewModel")
    public abstract ViewModel binds(SingleSpaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.singleSpace.SingleSpaceViewModel";
    }
  }
}
