/*
 * Supplies an ACLDao to Dagger by taking a CTRLDataBase from its provider and passing it to
 * DaoModule.provideACLDao.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ACLDao;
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
public final class DaoModule_ProvideACLDaoFactory implements Factory<ACLDao> {
  private final DaoModule module;

  // Read again on every get(), so how long the database lives is decided by whoever supplies this
  // provider.
  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideACLDaoFactory(DaoModule module, Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ACLDao get() {
    // Nothing is cached here, and each call returns whatever the module builds at that moment.
    return provideACLDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideACLDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    return new DaoModule_ProvideACLDaoFactory(module, dbProvider);
  }

  public static ACLDao provideACLDao(DaoModule instance, CTRLDataBase db) {
    // A null from the module becomes an exception instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideACLDao(db));
  }
}
