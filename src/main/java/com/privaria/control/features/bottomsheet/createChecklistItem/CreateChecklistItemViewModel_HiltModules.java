/*
 * Registers CreateChecklistItemViewModel with Hilt by its fully qualified name. BindsModule puts
 * the view model into a string-keyed ViewModel map, and KeyModule adds the same name to a string
 * set.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateChecklistItemViewModel_HiltModules {
  private CreateChecklistItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule provides, so both bindings name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.bottomsheet.createChecklistItem.CreateChecklistItemViewModel")
    public abstract ViewModel binds(CreateChecklistItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.bottomsheet.createChecklistItem.CreateChecklistItemViewModel";
    }
  }
}
