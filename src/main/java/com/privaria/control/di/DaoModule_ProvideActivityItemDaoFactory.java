/*
 * Hands Dagger an ActivityItemDao by pulling a CTRLDataBase from its provider and passing it to
 * DaoModule.provideActivityItemDao.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ActivityItemDao;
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
public final class DaoModule_ProvideActivityItemDaoFactory implements Factory<ActivityItemDao> {
  private final DaoModule module;

  // Queried per request, so the factory itself does not decide whether the same database is
  // reused.
  private final Provider<CTRLDataBase> databaseProvider;

  public DaoModule_ProvideActivityItemDaoFactory(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivityItemDao get() {
    // Repeats the database lookup and the module call on every invocation, with no stored result.
    return provideActivityItemDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideActivityItemDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    // Builds a new factory per call, wrapping the given module and provider.
    return new DaoModule_ProvideActivityItemDaoFactory(module, databaseProvider);
  }

  public static ActivityItemDao provideActivityItemDao(DaoModule instance, CTRLDataBase database) {
    // Rejects a null DAO from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityItemDao(database));
  }
}
