/*
 * Supplies MarkAsValidViewModel instances to Dagger through one shared factory that holds no
 * state. Both get and newInstance construct a fresh model on each call, while create always
 * returns the same factory.
 */
package com.privaria.control.features.bottomsheet.markAsValid;

import dagger.internal.Factory;

public final class MarkAsValidViewModel_Factory implements Factory<MarkAsValidViewModel> {
  @Override
  public MarkAsValidViewModel get() {
    return newInstance();
  }

  public static MarkAsValidViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkAsValidViewModel newInstance() {
    return new MarkAsValidViewModel();
  }

  /**
   * Holder class whose initialization by the JVM on first use of create builds INSTANCE once,
   * without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final MarkAsValidViewModel_Factory INSTANCE = new MarkAsValidViewModel_Factory();
  }
}
