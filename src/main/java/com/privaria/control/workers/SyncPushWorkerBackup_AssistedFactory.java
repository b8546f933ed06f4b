/*
 * Declares the assisted factory type that creates SyncPushWorkerBackup from a context and worker
 * parameters.
 */
package com.privaria.control.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncPushWorkerBackup_AssistedFactory extends WorkerAssistedFactory<SyncPushWorkerBackup> {
}
