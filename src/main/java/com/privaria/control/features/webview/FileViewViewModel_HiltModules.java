/*
 * Registers FileViewViewModel with Hilt: KeyModule adds its class name to a set of String keys,
 * and BindsModule maps that same string to the view model, so the two literals must stay
 * identical. The private constructors stop these holders from being instantiated.
 */
package com.privaria.control.features.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FileViewViewModel_HiltModules {
  private FileViewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.webview.FileViewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.webview.FileViewViewModel")
    public abstract ViewModel binds(FileViewViewModel viewModel);
  }
}
