/*
 * Builds EventManager objects from Providers of a Context, the current-user repository and the
 * projects repository. The constructor or create stores them. Each get() resolves all three in
 * that order and passes them to newInstance, which constructs a fresh EventManager. Because this
 * class is itself a Factory of EventManager, it can serve as the Provider that other factories
 * take for an EventManager.
 */
package com.privaria.control.managers;

import android.content.Context;

import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventManager_Factory implements Factory<EventManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  /**
   * Keeps the Providers uncalled until get(); null Providers are not rejected here.
   */
  public EventManager_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public EventManager get() {
    // The Context, current-user and projects Providers are asked left to right; a failure in one
    // stops the later ones.
    return newInstance(contextProvider.get(), currentUserRepositoryProvider.get(), projectsRepositoryProvider.get());
  }

  public static EventManager_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new EventManager_Factory(contextProvider, currentUserRepositoryProvider, projectsRepositoryProvider);
  }

  /**
   * Constructs an EventManager from values that are already resolved; argument order follows the
   * EventManager constructor.
   */
  public static EventManager newInstance(Context context,
      CurrentUserRepository currentUserRepository, ProjectsRepository projectsRepository) {
    return new EventManager(context, currentUserRepository, projectsRepository);
  }
}
