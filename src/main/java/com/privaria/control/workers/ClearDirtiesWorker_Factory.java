/*
 * Builds ClearDirtiesWorker by joining two runtime arguments, an application context and worker
 * parameters, with a local-changes repository and a pending-deletion repository taken from
 * providers. The static create only stores the providers. Each call to get resolves both providers
 * and hands all four values to newInstance. newInstance calls the worker constructor in the order
 * context, parameters, local changes, pending deletion.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.privaria.control.repositories.LocalChangesRepository;
import com.privaria.control.repositories.PendingDeletionRepository;

import javax.inject.Provider;

public final class ClearDirtiesWorker_Factory {
  private final Provider<LocalChangesRepository> localChangesRepositoryProvider;

  private final Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider;

  public ClearDirtiesWorker_Factory(
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider) {
    this.localChangesRepositoryProvider = localChangesRepositoryProvider;
    this.pendingDeletionRepositoryProvider = pendingDeletionRepositoryProvider;
  }

  /**
   * Runs on every request from the assisted factory, so each worker gets freshly resolved provider
   * values; the context and parameters come from the caller, not from the graph.
   */
  public ClearDirtiesWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, localChangesRepositoryProvider.get(), pendingDeletionRepositoryProvider.get());
  }

  public static ClearDirtiesWorker_Factory create(
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider) {
    return new ClearDirtiesWorker_Factory(localChangesRepositoryProvider, pendingDeletionRepositoryProvider);
  }

  public static ClearDirtiesWorker newInstance(Context appContext, WorkerParameters params,
      LocalChangesRepository localChangesRepository,
      PendingDeletionRepository pendingDeletionRepository) {
    return new ClearDirtiesWorker(appContext, params, localChangesRepository, pendingDeletionRepository);
  }
}
