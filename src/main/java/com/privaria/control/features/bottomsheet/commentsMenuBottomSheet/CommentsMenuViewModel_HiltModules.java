/*
 * Registers CommentsMenuViewModel with Hilt under its fully qualified class name. One module maps
 * that name to the view model, and the other adds the same name to a string set.
 */
package com.privaria.control.features.bottomsheet.commentsMenuBottomSheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentsMenuViewModel_HiltModules {
  private CommentsMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this string equal to the one KeyModule provides, so both bindings refer to the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.bottomsheet.commentsMenuBottomSheet.CommentsMenuViewModel")
    public abstract ViewModel binds(CommentsMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.bottomsheet.commentsMenuBottomSheet.CommentsMenuViewModel";
    }
  }
}
