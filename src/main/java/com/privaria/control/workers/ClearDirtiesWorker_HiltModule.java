/*
 * Adds the ClearDirtiesWorker assisted factory to a string-keyed map of worker factories. The key
 * must equal the worker's fully qualified class name, because workers are looked up by that name.
 */
package com.privaria.control.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClearDirtiesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.privaria.control.workers.ClearDirtiesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ClearDirtiesWorker_AssistedFactory factory);
}
