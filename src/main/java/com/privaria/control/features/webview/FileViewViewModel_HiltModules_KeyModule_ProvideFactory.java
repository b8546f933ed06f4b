/*
 * Supplies the FileViewViewModel key string as a Factory. get and provide both return
 * KeyModule.provide() after a non-null check that throws on null. create hands out a single shared
 * instance, created lazily when the holder class first loads.
 */
package com.privaria.control.features.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FileViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FileViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FileViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
