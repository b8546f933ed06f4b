/*
 * Registers ShareViewModel with Dagger under its fully qualified class name. BindsModule puts the
 * view model into a ViewModel map keyed by that string, and KeyModule adds the same string to a
 * set of keys.
 */
package com.privaria.control.features.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.share.ShareViewModel")
    public abstract ViewModel binds(ShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds, or the key and the map entry disagree.
      return "com.privaria.control.features.share.ShareViewModel";
    }
  }
}
