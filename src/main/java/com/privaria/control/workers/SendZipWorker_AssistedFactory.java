/*
 * Declares the factory type that builds SendZipWorker from a context and worker parameters.
 */
package com.privaria.control.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendZipWorker_AssistedFactory extends WorkerAssistedFactory<SendZipWorker> {
}
