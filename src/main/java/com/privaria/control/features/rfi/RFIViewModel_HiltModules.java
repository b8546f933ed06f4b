/*
 * Registers RFIViewModel with Hilt using two Dagger modules. KeyModule adds the fully qualified
 * class name to a string set, and BindsModule maps that same name to the view model instance. Both
 * literals must stay identical for the key and the binding to match.
 */
package com.privaria.control.features.rfi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RFIViewModel_HiltModules {
  private RFIViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.rfi.RFIViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.rfi.RFIViewModel")
    public abstract ViewModel binds(RFIViewModel vm);
  }
}
