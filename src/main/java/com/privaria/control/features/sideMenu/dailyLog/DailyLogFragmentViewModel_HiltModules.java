/*
 * Registers DailyLogFragmentViewModel with Dagger under its fully qualified class name.
 * BindsModule binds the view model into a ViewModel map keyed by that string, and KeyModule adds
 * the same string to a set of keys.
 */
package com.privaria.control.features.sideMenu.dailyLog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyLogFragmentViewModel_HiltModules {
  private DailyLogFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.sideMenu.dailyLog.DailyLogFragmentViewModel")
    public abstract ViewModel binds(DailyLogFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds, or the registered key and the map entry no longer
      // match.
      return "com.privaria.control.features.sideMenu.dailyLog.DailyLogFragmentViewModel";
    }
  }
}
