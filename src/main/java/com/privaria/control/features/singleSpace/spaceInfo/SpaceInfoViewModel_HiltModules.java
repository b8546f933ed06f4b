/*
 * Holds two Dagger modules that register SpaceInfoViewModel under its fully qualified class name.
 * BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.privaria.control.features.singleSpace.spaceInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpaceInfoViewModel_HiltModules {
  private SpaceInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string returned by KeyModule.provide below, so renaming or
     * moving the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.singleSpace.spaceInfo.SpaceInfoViewModel")
    public abstract ViewModel binds(SpaceInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.singleSpace.spaceInfo.SpaceInfoViewModel";
    }
  }
}
