/*
 * Builds LogRecordReviewViewModel instances from three providers: attachments manager, daily log
 * repository and log record repository. The providers are stored at construction. Each get call
 * resolves all three and hands them to newInstance, which invokes the view model constructor. No
 * resolved value is cached, so sharing across calls depends on the providers themselves.
 */
package com.privaria.control.features.dailyLogs.bottomsheets;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.DailyLogRepository;
import com.privaria.control.repositories.LogRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogRecordReviewViewModel_Factory implements Factory<LogRecordReviewViewModel> {
  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<DailyLogRepository> dailyLogRepositoryProvider;

  private final Provider<LogRecordRepository> logRecordRepositoryProvider;

  /**
   * Keeps the providers unchecked; a null one surfaces only when get calls it.
   */
  public LogRecordReviewViewModel_Factory(
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider) {
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.dailyLogRepositoryProvider = dailyLogRepositoryProvider;
    this.logRecordRepositoryProvider = logRecordRepositoryProvider;
  }

  @Override
  public LogRecordReviewViewModel get() {
    // Resolves all three providers on every call, in the order newInstance expects its arguments.
    return newInstance(attachmentsManagerProvider.get(), dailyLogRepositoryProvider.get(), logRecordRepositoryProvider.get());
  }

  public static LogRecordReviewViewModel_Factory create(
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider) {
    return new LogRecordReviewViewModel_Factory(attachmentsManagerProvider, dailyLogRepositoryProvider, logRecordRepositoryProvider);
  }

  /**
   * Constructs the view model directly from already resolved values, the same path get uses after
   * resolving its providers.
   */
  public static LogRecordReviewViewModel newInstance(AttachmentsManager attachmentsManager,
      DailyLogRepository dailyLogRepository, LogRecordRepository logRecordRepository) {
    return new LogRecordReviewViewModel(attachmentsManager, dailyLogRepository, logRecordRepository);
  }
}
