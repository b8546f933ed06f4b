/*
 * Builds HomeViewModel instances for Dagger from four Providers: the spaces and projects
 * repositories, FetchHomeUseCase and ViewStateManager. The constructor and create() only store the
 * Providers. get() calls each Provider once, left to right, and hands the results to newInstance,
 * which runs the HomeViewModel constructor.
 */
package com.privaria.control.features.home;

import com.privaria.control.features.main.utils.ViewStateManager;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.useCases.FetchHomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SpacesRepository> spacesRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<FetchHomeUseCase> fetchHomeUseCaseProvider;

  private final Provider<ViewStateManager> viewStateManagerProvider;

  public HomeViewModel_Factory(Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<FetchHomeUseCase> fetchHomeUseCaseProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    this.spacesRepositoryProvider = spacesRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.fetchHomeUseCaseProvider = fetchHomeUseCaseProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
  }

  /**
   * Builds a fresh HomeViewModel on every call. Whether the four dependencies are shared across
   * calls follows each Provider's own scoping. If one Provider throws, the ones after it are not
   * called.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(spacesRepositoryProvider.get(), projectsRepositoryProvider.get(), fetchHomeUseCaseProvider.get(), viewStateManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<FetchHomeUseCase> fetchHomeUseCaseProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    return new HomeViewModel_Factory(spacesRepositoryProvider, projectsRepositoryProvider, fetchHomeUseCaseProvider, viewStateManagerProvider);
  }

  /**
   * Static so a HomeViewModel can be built straight from existing instances, bypassing the
   * Providers.
   */
  public static HomeViewModel newInstance(SpacesRepository spacesRepository,
      ProjectsRepository projectsRepository, FetchHomeUseCase fetchHomeUseCase,
      ViewStateManager viewStateManager) {
    return new HomeViewModel(spacesRepository, projectsRepository, fetchHomeUseCase, viewStateManager);
  }
}
