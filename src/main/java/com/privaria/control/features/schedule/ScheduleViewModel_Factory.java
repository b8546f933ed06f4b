/*
 * Builds a ScheduleViewModel for Dagger from three providers that are held from construction
 * onward. Each get() asks the providers, in order, for the projects repository, the
 * fetch-activities use case and the view-state manager. It passes those to newInstance, which
 * calls the ScheduleViewModel constructor. create() is the static way to build the factory from
 * providers, and newInstance() serves callers that already hold the three instances.
 */
package com.privaria.control.features.schedule;

import com.privaria.control.features.main.utils.ViewStateManager;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.FetchActivitiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider;

  private final Provider<ViewStateManager> viewStateManagerProvider;

  public ScheduleViewModel_Factory(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.fetchActivitiesUseCaseProvider = fetchActivitiesUseCaseProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // No caching happens here, so each call yields a new ScheduleViewModel. Whether its three
    // dependencies are shared depends on how each provider's binding is scoped.
    return newInstance(projectsRepositoryProvider.get(), fetchActivitiesUseCaseProvider.get(), viewStateManagerProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    return new ScheduleViewModel_Factory(projectsRepositoryProvider, fetchActivitiesUseCaseProvider, viewStateManagerProvider);
  }

  /**
   * The argument order follows the ScheduleViewModel constructor, so a change to that constructor
   * must be made here and in get() too.
   */
  public static ScheduleViewModel newInstance(ProjectsRepository projectsRepository,
      FetchActivitiesUseCase fetchActivitiesUseCase, ViewStateManager viewStateManager) {
    return new ScheduleViewModel(projectsRepository, fetchActivitiesUseCase, viewStateManager);
  }
}
