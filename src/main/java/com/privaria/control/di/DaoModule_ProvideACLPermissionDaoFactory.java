/*
 * Builds an ACLPermissionDao for Dagger by asking DaoModule to derive it from the CTRLDataBase
 * that the given provider returns.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ACLPermissionDao;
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
public final class DaoModule_ProvideACLPermissionDaoFactory implements Factory<ACLPermissionDao> {
  private final DaoModule module;

  // Holds the database source, which is consulted lazily at each get() and not when the factory is
  // constructed.
  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideACLPermissionDaoFactory(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ACLPermissionDao get() {
    // Fetches the database first, then delegates, with no caching between calls.
    return provideACLPermissionDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideACLPermissionDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    // Creates a new factory on each call, and the module and provider are kept by reference.
    return new DaoModule_ProvideACLPermissionDaoFactory(module, dbProvider);
  }

  public static ACLPermissionDao provideACLPermissionDao(DaoModule instance, CTRLDataBase db) {
    // Throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideACLPermissionDao(db));
  }
}
