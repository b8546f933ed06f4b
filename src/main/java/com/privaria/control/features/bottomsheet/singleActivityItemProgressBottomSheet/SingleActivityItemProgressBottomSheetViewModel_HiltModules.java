/*
 * Registers SingleActivityItemProgressBottomSheetViewModel under its fully qualified class name in
 * two ways. BindsModule puts the instance into a map of ViewModel values keyed by that name, and
 * KeyModule adds the same name to a set of strings. Both literals must stay identical so that an
 * entry in the set matches a key in the map.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet;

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
public final class SingleActivityItemProgressBottomSheetViewModel_HiltModules {
  // Private because the outer class only groups the two modules and is never instantiated.
  private SingleActivityItemProgressBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet.SingleActivityItemProgressBottomSheetViewModel")
    public abstract ViewModel binds(SingleActivityItemProgressBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet.SingleActivityItemProgressBottomSheetViewModel";
    }
  }
}
