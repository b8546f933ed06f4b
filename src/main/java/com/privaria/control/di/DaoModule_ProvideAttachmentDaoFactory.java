/*
 * Provides an AttachmentDao to Dagger, built by DaoModule from the CTRLDataBase that the provider
 * returns.
 */
package com.privaria.control.di;

import com.privaria.control.dao.AttachmentDao;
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
public final class DaoModule_ProvideAttachmentDaoFactory implements Factory<AttachmentDao> {
  private final DaoModule module;

  // Obtained lazily; constructing the factory does not open or fetch the database.
  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideAttachmentDaoFactory(DaoModule module, Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AttachmentDao get() {
    // Asks for the database and then the DAO on each call, with nothing kept between calls.
    return provideAttachmentDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideAttachmentDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    // Builds a new factory for every call.
    return new DaoModule_ProvideAttachmentDaoFactory(module, dbProvider);
  }

  public static AttachmentDao provideAttachmentDao(DaoModule instance, CTRLDataBase db) {
    // Entry point for callers that already have a database; a null result from the module throws
    // an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentDao(db));
  }
}
