/*
 * Adds the SyncPushWorker assisted factory to the string-keyed map of worker factories, with the
 * worker's fully qualified class name as its key, so a lookup by that name returns this factory.
 */
package com.privaria.control.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncPushWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.privaria.control.workers.SyncPushWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncPushWorker_AssistedFactory factory);
}
