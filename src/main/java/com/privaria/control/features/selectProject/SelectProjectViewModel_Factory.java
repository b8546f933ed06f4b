/*
 * Builds a SelectProjectViewModel for Dagger from four providers that are held from construction
 * onward. They supply the projects repository, the current-user repository, the project-timestamp
 * repository and the network manager. Each get() asks every provider for a value and hands all
 * four to newInstance, which calls the constructor. create() is the static way to build the
 * factory from providers, and newInstance() serves callers that already hold the four instances.
 */
package com.privaria.control.features.selectProject;

import com.privaria.control.managers.NetworkManager;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.ProjectTimestampRepository;
import com.privaria.control.repositories.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectProjectViewModel_Factory implements Factory<SelectProjectViewModel> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public SelectProjectViewModel_Factory(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.projectTimestampRepositoryProvider = projectTimestampRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SelectProjectViewModel get() {
    // Each call gives a new SelectProjectViewModel. Whether its dependencies are shared follows
    // from each provider's own binding scope, not from this factory.
    return newInstance(projectsRepositoryProvider.get(), currentUserRepositoryProvider.get(), projectTimestampRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static SelectProjectViewModel_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SelectProjectViewModel_Factory(projectsRepositoryProvider, currentUserRepositoryProvider, projectTimestampRepositoryProvider, networkManagerProvider);
  }

  /**
   * The parameter order mirrors the SelectProjectViewModel constructor, so a change to that
   * constructor must also be reflected here and in the argument order of get().
   */
  public static SelectProjectViewModel newInstance(ProjectsRepository projectsRepository,
      CurrentUserRepository currentUserRepository,
      ProjectTimestampRepository projectTimestampRepository, NetworkManager networkManager) {
    return new SelectProjectViewModel(projectsRepository, currentUserRepository, projectTimestampRepository, networkManager);
  }
}
