/*
 * Holds two Dagger modules that register SplashViewModel under its fully qualified class name.
 * BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.privaria.control.features.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string returned by KeyModule.provide, so renaming or moving the class
     * means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.splash.SplashViewModel";
    }
  }
}
