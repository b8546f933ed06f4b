/*
 * Dagger factory for CustomMenuViewModel; the view model takes no constructor arguments, so get()
 * and newInstance() just build it.
 */
package com.privaria.control.features.bottomsheet.customMenu;

import dagger.internal.Factory;

public final class CustomMenuViewModel_Factory implements Factory<CustomMenuViewModel> {
  @Override
  public CustomMenuViewModel get() {
    return newInstance();
  }

  public static CustomMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomMenuViewModel newInstance() {
    return new CustomMenuViewModel();
  }

  /**
   * Holds the shared factory, which is created on the first use of create().
   */
  private static final class InstanceHolder {
    private static final CustomMenuViewModel_Factory INSTANCE = new CustomMenuViewModel_Factory();
  }
}
