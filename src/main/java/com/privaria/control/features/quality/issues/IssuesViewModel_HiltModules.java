/*
 * Registers IssuesViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * adds the fully qualified class name to a string set, and BindsModule puts the view model into a
 * map under that same string key. The two strings must stay identical so the key and the binding
 * refer to the same entry.
 */
package com.privaria.control.features.quality.issues;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IssuesViewModel_HiltModules {
  /**
   * A private constructor blocks instantiation, since the class only groups the nested modules.
   */
  private IssuesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.quality.issues.IssuesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.quality.issues.IssuesViewModel")
    public abstract ViewModel binds(IssuesViewModel vm);
  }
}
