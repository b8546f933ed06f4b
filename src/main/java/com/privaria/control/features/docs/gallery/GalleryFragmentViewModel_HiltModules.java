/*
 * Binds GalleryFragmentViewModel into Hilt's map of ViewModel bindings under its fully qualified
 * class name, and through KeyModule adds that same name to a set of strings.
 */
package com.privaria.control.features.docs.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryFragmentViewModel_HiltModules {
  private GalleryFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.docs.gallery.GalleryFragmentViewModel")
    public abstract ViewModel binds(GalleryFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the @StringKey in BindsModule, so the set entry and the map entry name the same
      // view model.
      return "com.privaria.control.features.docs.gallery.GalleryFragmentViewModel";
    }
  }
}
