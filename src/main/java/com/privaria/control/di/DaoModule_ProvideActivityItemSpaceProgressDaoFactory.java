/*
 * Exposes an ActivityItemSpaceProgressDao to Dagger, derived by DaoModule from the CTRLDataBase
 * that its provider hands over.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ActivityItemSpaceProgressDao;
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
public final class DaoModule_ProvideActivityItemSpaceProgressDaoFactory implements Factory<ActivityItemSpaceProgressDao> {
  private final DaoModule module;

  // Asked for the database only when get() runs, so constructing this factory touches no database.
  private final Provider<CTRLDataBase> databaseProvider;

  public DaoModule_ProvideActivityItemSpaceProgressDaoFactory(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActivityItemSpaceProgressDao get() {
    // Each call goes through the provider and the module again; whether instances repeat depends
    // only on them.
    return provideActivityItemSpaceProgressDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideActivityItemSpaceProgressDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    // Wraps the module and the provider in a new factory every time.
    return new DaoModule_ProvideActivityItemSpaceProgressDaoFactory(module, databaseProvider);
  }

  public static ActivityItemSpaceProgressDao provideActivityItemSpaceProgressDao(DaoModule instance,
      CTRLDataBase database) {
    // Lets callers bypass the factory with a known database; a null from the module ends in an
    // exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityItemSpaceProgressDao(database));
  }
}
