/*
 * Yields an AreaDao for Dagger by passing the CTRLDataBase from its provider to
 * DaoModule.provideAreaDao.
 */
package com.privaria.control.di;

import com.privaria.control.dao.AreaDao;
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
public final class DaoModule_ProvideAreaDaoFactory implements Factory<AreaDao> {
  private final DaoModule module;

  // Read at each get(), so the provider alone controls whether one database instance is reused.
  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideAreaDaoFactory(DaoModule module, Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AreaDao get() {
    // Keeps no cached DAO, so each request reaches the module anew.
    return provideAreaDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideAreaDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    // Returns a new factory per call.
    return new DaoModule_ProvideAreaDaoFactory(module, dbProvider);
  }

  public static AreaDao provideAreaDao(DaoModule instance, CTRLDataBase db) {
    // A null from the module causes an exception rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaDao(db));
  }
}
