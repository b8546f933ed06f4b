/*
 * Supplies the FullImageViewModel key string to Dagger as a Factory<String>. Both get() and the
 * static provide() call KeyModule.provide(), and Preconditions throws if that returns null.
 */
package com.privaria.control.features.fullImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullImageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is built on the first create() call, and JVM class initialization
   * ensures every caller gets that one object.
   */
  private static final class InstanceHolder {
    private static final FullImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
