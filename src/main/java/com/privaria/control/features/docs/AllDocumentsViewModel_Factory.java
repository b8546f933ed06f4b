/*
 * Hands Dagger one shared factory whose get() builds a new AllDocumentsViewModel on every call,
 * with no dependencies to supply.
 */
package com.privaria.control.features.docs;

import dagger.internal.Factory;

public final class AllDocumentsViewModel_Factory implements Factory<AllDocumentsViewModel> {
  @Override
  public AllDocumentsViewModel get() {
    return newInstance();
  }

  public static AllDocumentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllDocumentsViewModel newInstance() {
    return new AllDocumentsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily and only once, when create() first loads this holder class.
     */
    private static final AllDocumentsViewModel_Factory INSTANCE = new AllDocumentsViewModel_Factory();
  }
}
