/*
 * Supplies the view model's name string from KeyModule to Dagger after checking that it is not
 * null. The factory holds no state, so a single lazily made instance is shared.
 */
package com.privaria.control.features.bottomsheet.commentsMenuBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentsMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from KeyModule.provide() fails here instead of entering the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommentsMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommentsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentsMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
