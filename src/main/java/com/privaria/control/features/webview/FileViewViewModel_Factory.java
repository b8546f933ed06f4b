/*
 * Creates FileViewViewModel objects, which take no dependencies. get and newInstance call the
 * no-argument constructor and give a new view model each time, while create always returns one
 * shared factory held lazily by InstanceHolder.
 */
package com.privaria.control.features.webview;

import dagger.internal.Factory;

public final class FileViewViewModel_Factory implements Factory<FileViewViewModel> {
  @Override
  public FileViewViewModel get() {
    return newInstance();
  }

  public static FileViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileViewViewModel newInstance() {
    return new FileViewViewModel();
  }

  private static final class InstanceHolder {
    private static final FileViewViewModel_Factory INSTANCE = new FileViewViewModel_Factory();
  }
}
