/*
 * Registers LogRecordViewModel under its fully qualified class name, as a ViewModel map entry plus
 * a matching key in a string set.
 */
package com.privaria.control.features.dailyLogs.bottomsheets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LogRecordViewModel_HiltModules {
  private LogRecordViewModel_HiltModules() {
  }

  /**
   * Puts the injected LogRecordViewModel into a map of ViewModel keyed by the class-name string.
   * That string must equal the one KeyModule returns, or the map entry and its key would diverge.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.dailyLogs.bottomsheets.LogRecordViewModel")
    public abstract ViewModel binds(LogRecordViewModel vm);
  }

  /**
   * Contributes the same class-name string to a set of strings, in step with the map key above.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.dailyLogs.bottomsheets.LogRecordViewModel";
    }
  }
}
