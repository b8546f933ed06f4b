/*
 * Builds SyncPushWorker objects from the run-time context and worker parameters plus three
 * repositories read from injected providers: timestamps, sync and projects. The constructor and
 * create only store the providers. Each call to get reads all three, in the worker constructor's
 * order, and passes them to newInstance, which constructs the worker. This worker takes fewer
 * dependencies than SyncPushWorkerBackup, which also gets the current user, preferences, local
 * changes and pending deletions.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privaria.control.features.login.loading.SyncRepository;
import com.privaria.control.repositories.ProjectTimestampRepository;
import com.privaria.control.repositories.ProjectsRepository;

import javax.inject.Provider;

public final class SyncPushWorker_Factory {
  private final Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public SyncPushWorker_Factory(
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.projectTimestampRepositoryProvider = projectTimestampRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  /**
   * All three providers are read on every call, so how many workers share a repository depends on
   * each provider's scoping.
   */
  public SyncPushWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, projectTimestampRepositoryProvider.get(), syncRepositoryProvider.get(), projectsRepositoryProvider.get());
  }

  public static SyncPushWorker_Factory create(
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new SyncPushWorker_Factory(projectTimestampRepositoryProvider, syncRepositoryProvider, projectsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three repositories build the worker directly, with no
   * providers involved.
   */
  public static SyncPushWorker newInstance(Context appContext, WorkerParameters params,
      ProjectTimestampRepository projectTimestampRepository, SyncRepository syncRepository,
      ProjectsRepository projectsRepository) {
    return new SyncPushWorker(appContext, params, projectTimestampRepository, syncRepository, projectsRepository);
  }
}
