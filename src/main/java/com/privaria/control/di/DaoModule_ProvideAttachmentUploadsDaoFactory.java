/*
 * Hands Dagger an AttachmentUploadsDao, created by DaoModule.provideAttachmentUploadsDao from the
 * CTRLDataBase that the provider returns.
 */
package com.privaria.control.di;

import com.privaria.control.dao.AttachmentUploadsDao;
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
public final class DaoModule_ProvideAttachmentUploadsDaoFactory implements Factory<AttachmentUploadsDao> {
  private final DaoModule module;

  // Queried only inside get(), so creating the factory has no database side effects.
  private final Provider<CTRLDataBase> databaseProvider;

  public DaoModule_ProvideAttachmentUploadsDaoFactory(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AttachmentUploadsDao get() {
    // Both lookups happen again on every call, and the factory never remembers a previous DAO.
    return provideAttachmentUploadsDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideAttachmentUploadsDaoFactory create(DaoModule module,
      Provider<CTRLDataBase> databaseProvider) {
    // A new factory is made for each call; the module and the provider are kept as given.
    return new DaoModule_ProvideAttachmentUploadsDaoFactory(module, databaseProvider);
  }

  public static AttachmentUploadsDao provideAttachmentUploadsDao(DaoModule instance,
      CTRLDataBase database) {
    // Callable directly with a database; a null from the module makes it throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentUploadsDao(database));
  }
}
