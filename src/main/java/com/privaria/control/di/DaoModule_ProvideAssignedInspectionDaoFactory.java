/*
 * Gives Dagger an AssignedInspectionDao by handing the CTRLDataBase from its provider to
 * DaoModule.provideAssignedInspectionDao.
 */
package com.privaria.control.di;

import com.privaria.control.dao.AssignedInspectionDao;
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
public final class DaoModule_ProvideAssignedInspectionDaoFactory implements Factory<AssignedInspectionDao> {
  private final DaoModule module;

  // Holds the source of the database, which is fetched per request and never stored in the
  // factory.
  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideAssignedInspectionDaoFactory(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AssignedInspectionDao get() {
    // Every call re-runs the provider and the module, so this factory adds no single-instance
    // guarantee of its own.
    return provideAssignedInspectionDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideAssignedInspectionDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    // Each call returns a new factory wrapping the module and the provider.
    return new DaoModule_ProvideAssignedInspectionDaoFactory(module, dbProvider);
  }

  public static AssignedInspectionDao provideAssignedInspectionDao(DaoModule instance,
      CTRLDataBase db) {
    // Raises an exception when the module yields null, so injection fails at once.
    return Preconditions.checkNotNullFromProvides(instance.provideAssignedInspectionDao(db));
  }
}
