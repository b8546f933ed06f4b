/*
 * Dagger factory for CommentsMenuViewModel, which needs no dependencies, so one shared factory
 * serves every request.
 */
package com.privaria.control.features.bottomsheet.commentsMenuBottomSheet;

import dagger.internal.Factory;

public final class CommentsMenuViewModel_Factory implements Factory<CommentsMenuViewModel> {
  @Override
  public CommentsMenuViewModel get() {
    return newInstance();
  }

  public static CommentsMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsMenuViewModel newInstance() {
    return new CommentsMenuViewModel();
  }

  /**
   * Lazy holder: the single factory is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CommentsMenuViewModel_Factory INSTANCE = new CommentsMenuViewModel_Factory();
  }
}
