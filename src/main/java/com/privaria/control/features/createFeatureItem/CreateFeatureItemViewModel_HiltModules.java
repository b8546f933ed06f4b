/*
 * Registers CreateFeatureItemViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the instance into a map of ViewModel keyed by that string, and
 * KeyModule adds the same string to a key set, so both literals must match. Private constructors
 * prevent instances of the holder and modules.
 */
package com.privaria.control.features.createFeatureItem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateFeatureItemViewModel_HiltModules {
  private CreateFeatureItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger supplies the bound view model as a ViewModel entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel")
    public abstract ViewModel binds(CreateFeatureItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.createFeatureItem.CreateFeatureItemViewModel";
    }
  }
}
