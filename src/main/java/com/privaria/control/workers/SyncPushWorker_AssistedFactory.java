/*
 * Declares the assisted factory type that creates SyncPushWorker from a context and worker
 * parameters.
 */
package com.privaria.control.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncPushWorker_AssistedFactory extends WorkerAssistedFactory<SyncPushWorker> {
}
