/*
 * Supplies ViewStateManager objects to Dagger: get and newInstance build a new one on every call,
 * while create returns one shared factory.
 */
package com.privaria.control.features.main.utils;

import dagger.internal.Factory;

public final class ViewStateManager_Factory implements Factory<ViewStateManager> {
  @Override
  public ViewStateManager get() {
    return newInstance();
  }

  public static ViewStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewStateManager newInstance() {
    return new ViewStateManager();
  }

  /**
   * The JVM builds INSTANCE through class initialization the first time create() reaches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final ViewStateManager_Factory INSTANCE = new ViewStateManager_Factory();
  }
}
