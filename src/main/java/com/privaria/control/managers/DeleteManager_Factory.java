/*
 * Builds DeleteManager objects from two Providers, one for attachment ownership and one for log
 * records. create or the constructor stores them. Each get() resolves both, the ownership
 * repository first, and passes them to newInstance, which constructs a new DeleteManager every
 * time.
 */
package com.privaria.control.managers;

import com.privaria.control.repositories.AttachmentOwnershipRepository;
import com.privaria.control.repositories.LogRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteManager_Factory implements Factory<DeleteManager> {
  private final Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider;

  private final Provider<LogRecordRepository> logRecordRepositoryProvider;

  /**
   * Only stores the Providers; neither is called until get(), and null is not checked.
   */
  public DeleteManager_Factory(
      Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider) {
    this.attachmentOwnershipRepositoryProvider = attachmentOwnershipRepositoryProvider;
    this.logRecordRepositoryProvider = logRecordRepositoryProvider;
  }

  @Override
  public DeleteManager get() {
    // The attachment-ownership Provider is resolved before the log-record one; if it throws, the
    // second is never called.
    return newInstance(attachmentOwnershipRepositoryProvider.get(), logRecordRepositoryProvider.get());
  }

  public static DeleteManager_Factory create(
      Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider) {
    return new DeleteManager_Factory(attachmentOwnershipRepositoryProvider, logRecordRepositoryProvider);
  }

  /**
   * Builds a DeleteManager directly from resolved repositories, in the constructor's argument
   * order.
   */
  public static DeleteManager newInstance(
      AttachmentOwnershipRepository attachmentOwnershipRepository,
      LogRecordRepository logRecordRepository) {
    return new DeleteManager(attachmentOwnershipRepository, logRecordRepository);
  }
}
