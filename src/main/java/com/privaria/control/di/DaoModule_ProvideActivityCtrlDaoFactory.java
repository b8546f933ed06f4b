/*
 * Provides an ActivityCtrlDao to Dagger, created by DaoModule from the CTRLDataBase that the
 * provider returns.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ActivityCtrlDao;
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
public final class DaoModule_ProvideActivityCtrlDaoFactory implements Factory<ActivityCtrlDao> {
  private final DaoModule module;

  // Not dereferenced until get(), so the database is only obtained when an ActivityCtrlDao is
  // actually requested.
  private final Provider<CTRLDataBase> databaseProvider;

  public DaoModule_ProvideActivityCtrlDaoFactory(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivityCtrlDao get() {
    // Each call obtains the database and asks the module for a DAO again; this factory keeps no
    // instance.
    return provideActivityCtrlDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideActivityCtrlDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    // Returns a new wrapper every time it is called.
    return new DaoModule_ProvideActivityCtrlDaoFactory(module, databaseProvider);
  }

  public static ActivityCtrlDao provideActivityCtrlDao(DaoModule instance, CTRLDataBase database) {
    // Usable without a factory when a database is already at hand; a null result raises an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityCtrlDao(database));
  }
}
