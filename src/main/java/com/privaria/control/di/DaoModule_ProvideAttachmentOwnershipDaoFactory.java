/*
 * Makes an AttachmentOwnershipDao available to Dagger by handing the CTRLDataBase from its
 * provider to DaoModule.provideAttachmentOwnershipDao.
 */
package com.privaria.control.di;

import com.privaria.control.dao.AttachmentOwnershipDao;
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
public final class DaoModule_ProvideAttachmentOwnershipDaoFactory implements Factory<AttachmentOwnershipDao> {
  private final DaoModule module;

  // Supplies the database on each request, so the factory depends on the provider for any sharing
  // of instances.
  private final Provider<CTRLDataBase> dbProvider;

  public DaoModule_ProvideAttachmentOwnershipDaoFactory(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AttachmentOwnershipDao get() {
    // Provider first, module second, repeated for every request, with no stored DAO.
    return provideAttachmentOwnershipDao(module, dbProvider.get());
  }

  public static DaoModule_ProvideAttachmentOwnershipDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> dbProvider) {
    // Returns a fresh factory instance each time it is called.
    return new DaoModule_ProvideAttachmentOwnershipDaoFactory(module, dbProvider);
  }

  public static AttachmentOwnershipDao provideAttachmentOwnershipDao(DaoModule instance,
      CTRLDataBase db) {
    // A null DAO from the module is rejected with an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentOwnershipDao(db));
  }
}
