/*
 * Builds LoadingViewModel instances for Dagger from a single ProjectsRepository provider. get()
 * resolves the repository only when it is called, then passes it to the constructor through
 * newInstance.
 */
package com.privaria.control.features.login.loading;

import com.privaria.control.repositories.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public LoadingViewModel_Factory(Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Asks the provider again on every call, so each view model receives whatever instance that
    // provider's binding yields.
    return newInstance(projectsRepositoryProvider.get());
  }

  public static LoadingViewModel_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new LoadingViewModel_Factory(projectsRepositoryProvider);
  }

  public static LoadingViewModel newInstance(ProjectsRepository projectsRepository) {
    return new LoadingViewModel(projectsRepository);
  }
}
