/*
 * Registers LogRecordReviewViewModel under its fully qualified class name, both as a ViewModel map
 * entry and as a key in a string set.
 */
package com.privaria.control.features.dailyLogs.bottomsheets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogRecordReviewViewModel_HiltModules {
  private LogRecordReviewViewModel_HiltModules() {
  }

  /**
   * Binds the injected LogRecordReviewViewModel as a ViewModel in a map. Its string key must match
   * the value KeyModule returns, so both registrations name the same entry.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.dailyLogs.bottomsheets.LogRecordReviewViewModel")
    public abstract ViewModel binds(LogRecordReviewViewModel vm);
  }

  /**
   * Adds the identical class-name string to a set of strings, so the set and the map stay aligned.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.dailyLogs.bottomsheets.LogRecordReviewViewModel";
    }
  }
}
