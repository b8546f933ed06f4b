/*
 * Builds SyncPullWorker objects by joining the two values WorkManager supplies at run time, the
 * application context and the worker parameters, with five dependencies read from injected
 * providers. The constructor and the static create method only store the providers. Each call to
 * get then asks every provider for a value and passes the results, in the worker constructor's
 * order, to newInstance. Whether two workers share a repository or get fresh ones depends on how
 * each provider is scoped, not on this class.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privaria.control.features.login.loading.SyncRepository;
import com.privaria.control.managers.RepositoryProvider;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.ProjectTimestampRepository;
import com.privaria.control.repositories.ProjectsRepository;

import javax.inject.Provider;

public final class SyncPullWorker_Factory {
  /**
   * Supplies a RepositoryProvider, so despite its name this field holds a provider of that manager
   * type rather than one repository.
   */
  private final Provider<RepositoryProvider> repositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider;

  public SyncPullWorker_Factory(Provider<RepositoryProvider> repositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.projectTimestampRepositoryProvider = projectTimestampRepositoryProvider;
  }

  /**
   * Called once per worker; every provider is read on each call, and a provider that throws stops
   * creation before the SyncPullWorker constructor runs.
   */
  public SyncPullWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, repositoryProvider.get(), projectsRepositoryProvider.get(), currentUserRepositoryProvider.get(), syncRepositoryProvider.get(), projectTimestampRepositoryProvider.get());
  }

  public static SyncPullWorker_Factory create(Provider<RepositoryProvider> repositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider) {
    return new SyncPullWorker_Factory(repositoryProvider, projectsRepositoryProvider, currentUserRepositoryProvider, syncRepositoryProvider, projectTimestampRepositoryProvider);
  }

  /**
   * Lets a caller that already holds every dependency skip the providers and call the
   * SyncPullWorker constructor directly, with the arguments in the same order.
   */
  public static SyncPullWorker newInstance(Context appContext, WorkerParameters params,
      RepositoryProvider repositoryProvider, ProjectsRepository projectsRepository,
      CurrentUserRepository currentUserRepository, SyncRepository syncRepository,
      ProjectTimestampRepository projectTimestampRepository) {
    return new SyncPullWorker(appContext, params, repositoryProvider, projectsRepository, currentUserRepository, syncRepository, projectTimestampRepository);
  }
}
