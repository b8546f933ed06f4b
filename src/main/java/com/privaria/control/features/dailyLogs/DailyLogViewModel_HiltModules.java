/*
 * Registers DailyLogViewModel under its fully qualified class name, using a ViewModel map binding
 * plus a matching key contributed to a string set.
 */
package com.privaria.control.features.dailyLogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Outer holder with a private constructor, so it only groups the two nested modules and is never
 * instantiated.
 */
public final class DailyLogViewModel_HiltModules {
  private DailyLogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected DailyLogViewModel to a map of ViewModel keyed by this string. The string
     * must stay identical to the one KeyModule returns, or the two registrations no longer refer
     * to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.dailyLogs.DailyLogViewModel")
    public abstract ViewModel binds(DailyLogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class-name string to a set of strings, mirroring the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.dailyLogs.DailyLogViewModel";
    }
  }
}
