/*
 * Builds LogRecordViewModel instances from six providers covering user, use-case, repository,
 * attachment-saving, attachment and delete dependencies. The constructor or create stores the
 * providers. Every get call resolves all six and forwards them to newInstance, which calls the
 * view model constructor. Nothing resolved is kept between calls. Whether two view models share a
 * dependency is decided by each Provider, not here.
 */
package com.privaria.control.features.dailyLogs.bottomsheets;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.managers.DeleteManager;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.LogRecordRepository;
import com.privaria.control.useCases.DailyLogUseCases;
import com.privaria.control.useCases.SaveAttachmentForLogRecordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogRecordViewModel_Factory implements Factory<LogRecordViewModel> {
  /**
   * Holds Providers rather than values, so each dependency is resolved when get runs instead of
   * when this factory is created.
   */
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<DailyLogUseCases> dailyLogUseCasesProvider;

  private final Provider<LogRecordRepository> logRecordRepositoryProvider;

  private final Provider<SaveAttachmentForLogRecordUseCase> saveAttachmentForLogRecordUseCaseProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<DeleteManager> deleteManagerProvider;

  /**
   * Assigns the six providers without validation. A null argument is only noticed when get invokes
   * it.
   */
  public LogRecordViewModel_Factory(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<DailyLogUseCases> dailyLogUseCasesProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider,
      Provider<SaveAttachmentForLogRecordUseCase> saveAttachmentForLogRecordUseCaseProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<DeleteManager> deleteManagerProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.dailyLogUseCasesProvider = dailyLogUseCasesProvider;
    this.logRecordRepositoryProvider = logRecordRepositoryProvider;
    this.saveAttachmentForLogRecordUseCaseProvider = saveAttachmentForLogRecordUseCaseProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.deleteManagerProvider = deleteManagerProvider;
  }

  @Override
  public LogRecordViewModel get() {
    // Resolves all six providers per call, in exactly the parameter order newInstance declares.
    // Two calls produce two view models and six provider reads each.
    return newInstance(currentUserRepositoryProvider.get(), dailyLogUseCasesProvider.get(), logRecordRepositoryProvider.get(), saveAttachmentForLogRecordUseCaseProvider.get(), attachmentsManagerProvider.get(), deleteManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; it wraps the same six providers in a fresh factory.
   */
  public static LogRecordViewModel_Factory create(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<DailyLogUseCases> dailyLogUseCasesProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider,
      Provider<SaveAttachmentForLogRecordUseCase> saveAttachmentForLogRecordUseCaseProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<DeleteManager> deleteManagerProvider) {
    return new LogRecordViewModel_Factory(currentUserRepositoryProvider, dailyLogUseCasesProvider, logRecordRepositoryProvider, saveAttachmentForLogRecordUseCaseProvider, attachmentsManagerProvider, deleteManagerProvider);
  }

  /**
   * Creates the view model from dependencies the caller already holds, skipping provider lookup.
   * get ends here too, so construction logic lives in one place.
   */
  public static LogRecordViewModel newInstance(CurrentUserRepository currentUserRepository,
      DailyLogUseCases dailyLogUseCases, LogRecordRepository logRecordRepository,
      SaveAttachmentForLogRecordUseCase saveAttachmentForLogRecordUseCase,
      AttachmentsManager attachmentsManager, DeleteManager deleteManager) {
    return new LogRecordViewModel(currentUserRepository, dailyLogUseCases, logRecordRepository, saveAttachmentForLogRecordUseCase, attachmentsManager, deleteManager);
  }
}
