/*
 * Builds FetchDataWorker by joining the runtime context and worker parameters with five
 * repositories from providers: project timestamps, current user, local changes, projects and
 * pending deletions. The static create only stores the providers. Each call to get resolves all
 * five in that order and passes them to newInstance, which calls the worker constructor with the
 * same order.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.LocalChangesRepository;
import com.privaria.control.repositories.PendingDeletionRepository;
import com.privaria.control.repositories.ProjectTimestampRepository;
import com.privaria.control.repositories.ProjectsRepository;

import javax.inject.Provider;

public final class FetchDataWorker_Factory {
  /**
   * The five provider fields are read only inside get, never in the constructor, so building the
   * factory creates no repositories.
   */
  private final Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<LocalChangesRepository> localChangesRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider;

  public FetchDataWorker_Factory(
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider) {
    this.projectTimestampRepositoryProvider = projectTimestampRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.localChangesRepositoryProvider = localChangesRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.pendingDeletionRepositoryProvider = pendingDeletionRepositoryProvider;
  }

  public FetchDataWorker get(Context appContext, WorkerParameters params) {
    // The argument order here must match the newInstance parameter list. Several arguments are
    // repositories of different types, so a swap would fail to compile, but adding a dependency
    // means editing the fields, the constructor, create and newInstance together.
    return newInstance(appContext, params, projectTimestampRepositoryProvider.get(), currentUserRepositoryProvider.get(), localChangesRepositoryProvider.get(), projectsRepositoryProvider.get(), pendingDeletionRepositoryProvider.get());
  }

  public static FetchDataWorker_Factory create(
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider) {
    return new FetchDataWorker_Factory(projectTimestampRepositoryProvider, currentUserRepositoryProvider, localChangesRepositoryProvider, projectsRepositoryProvider, pendingDeletionRepositoryProvider);
  }

  /**
   * Static so that callers that already hold resolved repositories can build a worker without
   * going through the providers; the context and parameters always come first.
   */
  public static FetchDataWorker newInstance(Context appContext, WorkerParameters params,
      ProjectTimestampRepository projectTimestampRepository,
      CurrentUserRepository currentUserRepository,
      LocalChangesRepository localChangesRepository, ProjectsRepository projectsRepository,
      PendingDeletionRepository pendingDeletionRepository) {
    return new FetchDataWorker(appContext, params, projectTimestampRepository, currentUserRepository, localChangesRepository, projectsRepository, pendingDeletionRepository);
  }
}
