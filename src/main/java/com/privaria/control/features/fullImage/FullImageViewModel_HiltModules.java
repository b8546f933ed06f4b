/*
 * Registers FullImageViewModel with Hilt through two Dagger modules. BindsModule places it in the
 * String-keyed map of ViewModel bindings, and KeyModule adds the same class-name string to a set
 * of keys. The two strings must stay identical, or a lookup by key finds no binding.
 */
package com.privaria.control.features.fullImage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullImageViewModel_HiltModules {
  private FullImageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.fullImage.FullImageViewModel")
    public abstract ViewModel binds(FullImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.fullImage.FullImageViewModel";
    }
  }
}
