/*
 * Registers NotificationsViewModel with Dagger multibindings under its fully qualified class name:
 * BindsModule puts it into a String-keyed ViewModel map, and KeyModule adds the same name to a
 * String set.
 */
package com.privaria.control.features.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide must match exactly, or the set names an entry
     * the map does not hold.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.notifications.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.notifications.NotificationsViewModel";
    }
  }
}
