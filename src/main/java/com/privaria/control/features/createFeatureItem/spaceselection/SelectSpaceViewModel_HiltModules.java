/*
 * Registers SelectSpaceViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule maps that string to the view model as a ViewModel, and KeyModule contributes
 * the same string to a key set, so the two literals must stay identical. Private constructors
 * prevent instances of the holder and modules.
 */
package com.privaria.control.features.createFeatureItem.spaceselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectSpaceViewModel_HiltModules {
  private SelectSpaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceViewModel")
    public abstract ViewModel binds(SelectSpaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceViewModel";
    }
  }
}
