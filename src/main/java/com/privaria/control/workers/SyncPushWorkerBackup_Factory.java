/*
 * Builds SyncPushWorkerBackup objects from the run-time context and worker parameters plus seven
 * dependencies, six repositories and one SharedPreferences, each read from its own provider. The
 * constructor and the static create only store the providers and query none of them, so building
 * this factory constructs no repository. Each call to get reads every provider once and passes the
 * values to newInstance, which calls the worker constructor directly. The assisted-factory
 * implementation is the caller that turns WorkManager's requests into calls to get.
 */
package com.privaria.control.workers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import com.privaria.control.features.login.loading.SyncRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.LocalChangesRepository;
import com.privaria.control.repositories.PendingDeletionRepository;
import com.privaria.control.repositories.ProjectTimestampRepository;
import com.privaria.control.repositories.ProjectsRepository;

import javax.inject.Provider;

public final class SyncPushWorkerBackup_Factory {
  private final Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  /**
   * This is the only dependency that is not a repository, so the worker gets whatever preferences
   * file the SharedPreferences binding resolves to.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<LocalChangesRepository> localChangesRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider;

  /**
   * The parameter order here fixes the order in which create must pass its arguments. Every
   * parameter has a different type argument, so a swapped pair fails to compile instead of
   * silently mixing up dependencies.
   */
  public SyncPushWorkerBackup_Factory(
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider) {
    this.projectTimestampRepositoryProvider = projectTimestampRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.localChangesRepositoryProvider = localChangesRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.pendingDeletionRepositoryProvider = pendingDeletionRepositoryProvider;
  }

  /**
   * Providers are read from left to right in the worker constructor's order: timestamps, current
   * user, preferences, sync, local changes, projects, then pending deletions. If one of them
   * throws, creation stops before the worker constructor runs.
   */
  public SyncPushWorkerBackup get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, projectTimestampRepositoryProvider.get(), currentUserRepositoryProvider.get(), sharedPreferencesProvider.get(), syncRepositoryProvider.get(), localChangesRepositoryProvider.get(), projectsRepositoryProvider.get(), pendingDeletionRepositoryProvider.get());
  }

  public static SyncPushWorkerBackup_Factory create(
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider) {
    return new SyncPushWorkerBackup_Factory(projectTimestampRepositoryProvider, currentUserRepositoryProvider, sharedPreferencesProvider, syncRepositoryProvider, localChangesRepositoryProvider, projectsRepositoryProvider, pendingDeletionRepositoryProvider);
  }

  /**
   * Lets a caller that already holds every dependency skip the providers. The argument order must
   * match the SyncPushWorkerBackup constructor.
   */
  public static SyncPushWorkerBackup newInstance(Context appContext, WorkerParameters params,
      ProjectTimestampRepository projectTimestampRepository,
      CurrentUserRepository currentUserRepository, SharedPreferences sharedPreferences,
      SyncRepository syncRepository, LocalChangesRepository localChangesRepository,
      ProjectsRepository projectsRepository,
      PendingDeletionRepository pendingDeletionRepository) {
    return new SyncPushWorkerBackup(appContext, params, projectTimestampRepository, currentUserRepository, sharedPreferences, syncRepository, localChangesRepository, projectsRepository, pendingDeletionRepository);
  }
}
