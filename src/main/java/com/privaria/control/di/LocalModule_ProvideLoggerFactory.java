/*
 * Supplies the Logger by calling LocalModule.provideLogger, which takes no inputs, each time get()
 * runs, and rejects a null result.
 */
package com.privaria.control.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalModule_ProvideLoggerFactory implements Factory<Logger> {
  private final LocalModule module;

  public LocalModule_ProvideLoggerFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static LocalModule_ProvideLoggerFactory create(LocalModule module) {
    return new LocalModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(LocalModule instance) {
    // Throws NullPointerException if provideLogger returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
