/*
 * Registers CreateChecklistViewModel by its fully qualified name. BindsModule places it in a
 * string-keyed map of ViewModel values, and KeyModule adds the same string to a set. The StringKey
 * literal and the one returned by provide must stay identical.
 */
package com.privaria.control.features.createChecklist;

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
public final class CreateChecklistViewModel_HiltModules {
  private CreateChecklistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.createChecklist.CreateChecklistViewModel")
    public abstract ViewModel binds(CreateChecklistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.createChecklist.CreateChecklistViewModel";
    }
  }
}
