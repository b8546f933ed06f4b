/*
 * Registers FeatureMenuViewModel with Dagger in two matching halves. BindsModule puts the model
 * into a map of ViewModel bindings keyed by its package-qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.privaria.control.features.bottomsheet.featureMenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeatureMenuViewModel_HiltModules {
  /**
   * Private, so only the two nested modules are used.
   */
  private FeatureMenuViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule.provide returns, so a change to one needs
     * the same change to the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.bottomsheet.featureMenu.FeatureMenuViewModel")
    public abstract ViewModel binds(FeatureMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.bottomsheet.featureMenu.FeatureMenuViewModel";
    }
  }
}
