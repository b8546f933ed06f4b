/*
 * Registers ScheduleViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the instance into a map of ViewModels keyed by its class name, and KeyModule
 * adds that same name to a set of keys.
 */
package com.privaria.control.features.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleViewModel_HiltModules {
  private ScheduleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.schedule.ScheduleViewModel")
    public abstract ViewModel binds(ScheduleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the @StringKey in BindsModule, so the key set and the map entry name
      // the same ViewModel.
      return "com.privaria.control.features.schedule.ScheduleViewModel";
    }
  }
}
