/*
 * Supplies an AuditDao to Dagger by passing the CTRLDataBase from its provider to
 * DaoModule.provideAuditDao.
 */
package com.privaria.control.di;

import com.privaria.control.dao.AuditDao;
import com.privaria.control.local.CTRLDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaoModule_ProvideAuditDaoFactory implements Factory<AuditDao> {
  private final DaoModule module;

  // Fetched per request, leaving reuse of the database to the provider.
  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideAuditDaoFactory(DaoModule module, Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AuditDao get() {
    // Keeps no result, so each call reaches the provider and the module again.
    return provideAuditDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideAuditDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    // Creates a new factory every time, wrapping the given module and provider.
    return new DaoModule_ProvideAuditDaoFactory(module, dbProvider);
  }

  public static AuditDao provideAuditDao(DaoModule instance, CTRLDataBase db) {
    // Throws if the module returns null, so no null AuditDao is ever handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideAuditDao(db));
  }
}
