/*
 * Supplies a TimeZoneDao to the Dagger graph by passing the CTRLDataBase from dbProvider to
 * DaoModule.provideTimeZoneDao and refusing a null result.
 */
package com.privaria.control.di;

import com.privaria.control.dao.TimeZoneDao;
import com.privaria.control.local.CTRLDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideTimeZoneDaoFactory implements Factory<TimeZoneDao> {
  private final DaoModule module;

  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideTimeZoneDaoFactory(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TimeZoneDao get() {
    // The database is fetched on every get() and no TimeZoneDao is kept, so each call goes to the
    // module again.
    return provideTimeZoneDao(module, dbProvider.get());
  }

  /**
   * Static creation lets the component build the factory without first fetching the database.
   */
  public static DaoModule_ProvideTimeZoneDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    return new DaoModule_ProvideTimeZoneDaoFactory(module, dbProvider);
  }

  public static TimeZoneDao provideTimeZoneDao(DaoModule instance, CTRLDataBase db) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeZoneDao(db));
  }
}
