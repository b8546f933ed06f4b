/*
 * Supplies the CTRLDataBase to the Dagger graph: get() takes a Context from appProvider and a
 * Logger from roomLoggerProvider and passes both to LocalModule.provideCRTLDataBase, rejecting a
 * null result.
 */
package com.privaria.control.di;

import android.content.Context;

import com.privaria.control.local.CTRLDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvideCRTLDataBaseFactory implements Factory<CTRLDataBase> {
  private final LocalModule module;

  private final Provider<Context> appProvider;

  private final Provider<Logger> roomLoggerProvider;

  public LocalModule_ProvideCRTLDataBaseFactory(LocalModule module, Provider<Context> appProvider,
      Provider<Logger> roomLoggerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.roomLoggerProvider = roomLoggerProvider;
  }

  @Override
  public CTRLDataBase get() {
    // Both providers are called on every get(), the Context first since Java evaluates arguments
    // left to right; no database is kept here.
    return provideCRTLDataBase(module, appProvider.get(), roomLoggerProvider.get());
  }

  public static LocalModule_ProvideCRTLDataBaseFactory create(LocalModule module,
      Provider<Context> appProvider, Provider<Logger> roomLoggerProvider) {
    return new LocalModule_ProvideCRTLDataBaseFactory(module, appProvider, roomLoggerProvider);
  }

  public static CTRLDataBase provideCRTLDataBase(LocalModule instance, Context app,
      Logger roomLogger) {
    // A null database from the module raises NullPointerException here instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideCRTLDataBase(app, roomLogger));
  }
}
