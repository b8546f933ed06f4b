/*
 * Creates DailyLogFragmentViewModel objects for Dagger from three providers: daily log use cases,
 * the projects repository and the view state manager. create and the constructor only store the
 * providers. get() resolves each provider and hands the values to newInstance, which calls the
 * view model constructor.
 */
package com.privaria.control.features.sideMenu.dailyLog;

import com.privaria.control.features.main.utils.ViewStateManager;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.DailyLogUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyLogFragmentViewModel_Factory implements Factory<DailyLogFragmentViewModel> {
  private final Provider<DailyLogUseCases> dailyLogsUseCasesProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ViewStateManager> viewStateManagerProvider;

  /**
   * The providers are stored without being called, so no dependency is built until get() runs.
   */
  public DailyLogFragmentViewModel_Factory(
      Provider<DailyLogUseCases> dailyLogsUseCasesProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    this.dailyLogsUseCasesProvider = dailyLogsUseCasesProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
  }

  @Override
  public DailyLogFragmentViewModel get() {
    // Each provider is asked once per call, left to right in constructor order, and every call
    // yields a new view model.
    return newInstance(dailyLogsUseCasesProvider.get(), projectsRepositoryProvider.get(), viewStateManagerProvider.get());
  }

  public static DailyLogFragmentViewModel_Factory create(
      Provider<DailyLogUseCases> dailyLogsUseCasesProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    return new DailyLogFragmentViewModel_Factory(dailyLogsUseCasesProvider, projectsRepositoryProvider, viewStateManagerProvider);
  }

  /**
   * Callers that already hold all three dependencies can build the view model here without any
   * providers.
   */
  public static DailyLogFragmentViewModel newInstance(DailyLogUseCases dailyLogsUseCases,
      ProjectsRepository projectsRepository, ViewStateManager viewStateManager) {
    return new DailyLogFragmentViewModel(dailyLogsUseCases, projectsRepository, viewStateManager);
  }
}
