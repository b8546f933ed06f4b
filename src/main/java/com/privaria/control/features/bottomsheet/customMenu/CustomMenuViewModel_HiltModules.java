/*
 * Registers CustomMenuViewModel with Hilt under its fully qualified name. BindsModule adds it once
 * to a string-keyed ViewModel map, and KeyModule adds the name once as a set entry.
 */
package com.privaria.control.features.bottomsheet.customMenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomMenuViewModel_HiltModules {
  private CustomMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's string must stay identical so both entries point to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.bottomsheet.customMenu.CustomMenuViewModel")
    public abstract ViewModel binds(CustomMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.bottomsheet.customMenu.CustomMenuViewModel";
    }
  }
}
