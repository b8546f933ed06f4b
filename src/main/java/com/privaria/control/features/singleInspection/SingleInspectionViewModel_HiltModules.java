/*
 * Registers SingleInspectionViewModel with Hilt's view model lookup. BindsModule enters the view
 * model into a map under its fully qualified class name, and KeyModule contributes that same name
 * to a set of strings.
 */
package com.privaria.control.features.singleInspection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleInspectionViewModel_HiltModules {
  private SingleInspectionViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.singleInspection.SingleInspectionViewModel")
    public abstract ViewModel binds(SingleInspectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay character-for-character equal to the map key above, or the set entry and the map
      // entry will not correspond.
      return "com.privaria.control.features.singleInspection.SingleInspectionViewModel";
    }
  }
}
