/*
 * Adds the FetchDataWorker assisted factory to the string-keyed worker factory map. The key must
 * equal the worker's fully qualified class name for the lookup to succeed.
 */
package com.privaria.control.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FetchDataWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.privaria.control.workers.FetchDataWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(FetchDataWorker_AssistedFactory factory);
}
