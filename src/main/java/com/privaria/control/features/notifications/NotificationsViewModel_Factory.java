/*
 * Builds NotificationsViewModel objects for Dagger from two providers, one for the notifications
 * fetch use case and one for the projects repository. The constructor and create only store the
 * providers, so nothing is resolved until get(). get() pulls one value from each provider and
 * hands both to newInstance, which calls the view model's constructor.
 */
package com.privaria.control.features.notifications;

import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.FetchNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public NotificationsViewModel_Factory(
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.fetchNotificationsUseCaseProvider = fetchNotificationsUseCaseProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the use case is fetched before the repository;
   * every call returns a new view model.
   */
  @Override
  public NotificationsViewModel get() {
    return newInstance(fetchNotificationsUseCaseProvider.get(), projectsRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new NotificationsViewModel_Factory(fetchNotificationsUseCaseProvider, projectsRepositoryProvider);
  }

  public static NotificationsViewModel newInstance(FetchNotificationsUseCase fetchNotificationsUseCase,
      ProjectsRepository projectsRepository) {
    return new NotificationsViewModel(fetchNotificationsUseCase, projectsRepository);
  }
}
