/*
 * Registers SingleInspectionItemViewModel under its fully qualified class name. BindsModule adds
 * it as a ViewModel to a string-keyed map, and KeyModule adds the identical name to a string set.
 * The two literals must match so that the set entry finds the map binding.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleInspectionItemViewModel_HiltModules {
  private SingleInspectionItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.bottomsheet.singleInspectionItem.SingleInspectionItemViewModel")
    public abstract ViewModel binds(SingleInspectionItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.bottomsheet.singleInspectionItem.SingleInspectionItemViewModel";
    }
  }
}
