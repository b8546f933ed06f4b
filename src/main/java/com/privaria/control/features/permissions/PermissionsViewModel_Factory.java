/*
 * Builds PermissionsViewModel objects for Dagger, holding a provider for ProjectsRepository,
 * resolving it only when get() runs, and passing the repository to newInstance.
 */
package com.privaria.control.features.permissions;

import com.privaria.control.repositories.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsViewModel_Factory implements Factory<PermissionsViewModel> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public PermissionsViewModel_Factory(Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and returns a new view model built around it.
   */
  @Override
  public PermissionsViewModel get() {
    return newInstance(projectsRepositoryProvider.get());
  }

  public static PermissionsViewModel_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new PermissionsViewModel_Factory(projectsRepositoryProvider);
  }

  public static PermissionsViewModel newInstance(ProjectsRepository projectsRepository) {
    return new PermissionsViewModel(projectsRepository);
  }
}
