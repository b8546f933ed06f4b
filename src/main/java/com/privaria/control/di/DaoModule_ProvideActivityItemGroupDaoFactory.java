/*
 * Produces an ActivityItemGroupDao for Dagger by feeding the CTRLDataBase from its provider into
 * DaoModule.provideActivityItemGroupDao.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ActivityItemGroupDao;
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
public final class DaoModule_ProvideActivityItemGroupDaoFactory implements Factory<ActivityItemGroupDao> {
  private final DaoModule module;

  // Supplies the database on demand, so no database is obtained until get() is called.
  private final Provider<CTRLDataBase> databaseProvider;

  public DaoModule_ProvideActivityItemGroupDaoFactory(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivityItemGroupDao get() {
    // The provider is queried before the module, and neither result is kept for the next call.
    return provideActivityItemGroupDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideActivityItemGroupDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    // Every call yields a distinct factory sharing the passed module and provider.
    return new DaoModule_ProvideActivityItemGroupDaoFactory(module, databaseProvider);
  }

  public static ActivityItemGroupDao provideActivityItemGroupDao(DaoModule instance,
      CTRLDataBase database) {
    // Direct entry point for callers holding a database already; a null from the module raises an
    // exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityItemGroupDao(database));
  }
}
