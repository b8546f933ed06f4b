/*
 * Builds DailyLogViewModel instances from eight dependency providers. The constructor or create
 * stores the providers. Each get call then asks every provider for a value at that moment and
 * passes the eight results to newInstance, which calls the view model constructor. The factory
 * caches nothing itself. Whether repeated get calls share dependencies depends entirely on how
 * each Provider behaves.
 */
package com.privaria.control.features.dailyLogs;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.DailyLogRepository;
import com.privaria.control.repositories.InspectionRepository;
import com.privaria.control.repositories.LogRecordRepository;
import com.privaria.control.repositories.LogReviewRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.DailyLogUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so a get call here yields one DailyLogViewModel built from the current
 * provider values.
 */
public final class DailyLogViewModel_Factory implements Factory<DailyLogViewModel> {
  /**
   * Each dependency is kept as a Provider rather than a resolved value, so resolution is deferred
   * until get runs, not done when the factory is built.
   */
  private final Provider<DailyLogRepository> dailyLogRepositoryProvider;

  private final Provider<LogRecordRepository> logRecordRepositoryProvider;

  private final Provider<LogReviewRepository> logReviewRepositoryProvider;

  private final Provider<DailyLogUseCases> dailyLogUseCasesProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  /**
   * Stores the eight providers as given, with no null checks. A null provider only fails later,
   * when get dereferences it.
   */
  public DailyLogViewModel_Factory(Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider,
      Provider<LogReviewRepository> logReviewRepositoryProvider,
      Provider<DailyLogUseCases> dailyLogUseCasesProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.dailyLogRepositoryProvider = dailyLogRepositoryProvider;
    this.logRecordRepositoryProvider = logRecordRepositoryProvider;
    this.logReviewRepositoryProvider = logReviewRepositoryProvider;
    this.dailyLogUseCasesProvider = dailyLogUseCasesProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public DailyLogViewModel get() {
    // Resolves every provider on each call and passes the values in the parameter order
    // newInstance declares. Calling get twice asks each provider twice.
    return newInstance(dailyLogRepositoryProvider.get(), logRecordRepositoryProvider.get(), logReviewRepositoryProvider.get(), dailyLogUseCasesProvider.get(), attachmentsManagerProvider.get(), inspectionRepositoryProvider.get(), currentUserRepositoryProvider.get(), projectsRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, returning a new factory around the
   * eight given providers.
   */
  public static DailyLogViewModel_Factory create(
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider,
      Provider<LogReviewRepository> logReviewRepositoryProvider,
      Provider<DailyLogUseCases> dailyLogUseCasesProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new DailyLogViewModel_Factory(dailyLogRepositoryProvider, logRecordRepositoryProvider, logReviewRepositoryProvider, dailyLogUseCasesProvider, attachmentsManagerProvider, inspectionRepositoryProvider, currentUserRepositoryProvider, projectsRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, bypassing the
   * providers. get routes through here, so both paths share one construction call.
   */
  public static DailyLogViewModel newInstance(DailyLogRepository dailyLogRepository,
      LogRecordRepository logRecordRepository, LogReviewRepository logReviewRepository,
      DailyLogUseCases dailyLogUseCases, AttachmentsManager attachmentsManager,
      InspectionRepository inspectionRepository, CurrentUserRepository currentUserRepository,
      ProjectsRepository projectsRepository) {
    return new DailyLogViewModel(dailyLogRepository, logRecordRepository, logReviewRepository, dailyLogUseCases, attachmentsManager, inspectionRepository, currentUserRepository, projectsRepository);
  }
}
