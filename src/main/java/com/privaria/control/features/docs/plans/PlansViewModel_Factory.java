/*
 * Builds PlansViewModel for Dagger from three providers, for FetchPlansUseCase, ProjectsRepository
 * and ViewStateManager, kept in final fields set once by the constructor. get() asks each provider
 * for a value and hands them to newInstance(), which calls the view model constructor. create() is
 * the static way to get a factory, and newInstance() also serves callers that already hold the
 * three objects.
 */
package com.privaria.control.features.docs.plans;

import com.privaria.control.features.main.utils.ViewStateManager;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.FetchPlansUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlansViewModel_Factory implements Factory<PlansViewModel> {
  private final Provider<FetchPlansUseCase> fetchPlansUseCaseProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ViewStateManager> viewStateManagerProvider;

  public PlansViewModel_Factory(Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    this.fetchPlansUseCaseProvider = fetchPlansUseCaseProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
  }

  @Override
  public PlansViewModel get() {
    // Providers are read on every call, in constructor parameter order, so each view model gets
    // whatever instances their scopes yield.
    return newInstance(fetchPlansUseCaseProvider.get(), projectsRepositoryProvider.get(), viewStateManagerProvider.get());
  }

  public static PlansViewModel_Factory create(
      Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    // Returns a new factory on each call; unlike the key factories, there is no shared instance.
    return new PlansViewModel_Factory(fetchPlansUseCaseProvider, projectsRepositoryProvider, viewStateManagerProvider);
  }

  public static PlansViewModel newInstance(FetchPlansUseCase fetchPlansUseCase,
      ProjectsRepository projectsRepository, ViewStateManager viewStateManager) {
    return new PlansViewModel(fetchPlansUseCase, projectsRepository, viewStateManager);
  }
}
