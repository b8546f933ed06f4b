/*
 * Registers ChecklistViewModel with Dagger multibindings under its fully qualified name:
 * BindsModule adds it to a String-keyed ViewModel map, and KeyModule adds the name to a String
 * set.
 */
package com.privaria.control.features.quality.checklist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChecklistViewModel_HiltModules {
  private ChecklistViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.quality.checklist.ChecklistViewModel")
    public abstract ViewModel binds(ChecklistViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key above, so renaming the class means changing both
     * strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.quality.checklist.ChecklistViewModel";
    }
  }
}
