/*
 * Makes an ActivityItemPredecessorDao available to Dagger by passing the CTRLDataBase returned by
 * its provider to DaoModule.provideActivityItemPredecessorDao.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ActivityItemPredecessorDao;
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
public final class DaoModule_ProvideActivityItemPredecessorDaoFactory implements Factory<ActivityItemPredecessorDao> {
  private final DaoModule module;

  // Consulted afresh on each request; the factory stores no database of its own.
  private final Provider<CTRLDataBase> databaseProvider;

  public DaoModule_ProvideActivityItemPredecessorDaoFactory(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivityItemPredecessorDao get() {
    // Obtains the database, then the DAO, on every call, so repeated calls may return different
    // DAO instances if the module builds new ones.
    return provideActivityItemPredecessorDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideActivityItemPredecessorDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    // Returns a new factory on each invocation.
    return new DaoModule_ProvideActivityItemPredecessorDaoFactory(module, databaseProvider);
  }

  public static ActivityItemPredecessorDao provideActivityItemPredecessorDao(DaoModule instance,
      CTRLDataBase database) {
    // Turns a null module result into an exception so a missing DAO fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityItemPredecessorDao(database));
  }
}
