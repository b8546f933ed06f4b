/*
 * Supplies FeatureMenuViewModel instances to Dagger through one shared factory that holds no
 * state. Both get and newInstance build a new model on every call, while create always returns the
 * same factory.
 */
package com.privaria.control.features.bottomsheet.featureMenu;

import dagger.internal.Factory;

public final class FeatureMenuViewModel_Factory implements Factory<FeatureMenuViewModel> {
  @Override
  public FeatureMenuViewModel get() {
    return newInstance();
  }

  public static FeatureMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureMenuViewModel newInstance() {
    return new FeatureMenuViewModel();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, on the first call to create, without
   * any explicit locking.
   */
  private static final class InstanceHolder {
    private static final FeatureMenuViewModel_Factory INSTANCE = new FeatureMenuViewModel_Factory();
  }
}
