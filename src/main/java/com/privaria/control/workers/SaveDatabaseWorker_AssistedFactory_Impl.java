/*
 * Implements the SaveDatabaseWorker assisted factory by passing each create call to
 * SaveDatabaseWorker_Factory. The static create wraps a single implementation in a provider that
 * returns that same object on every get, which keeps it shaped like the other worker factories.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaveDatabaseWorker_AssistedFactory_Impl implements SaveDatabaseWorker_AssistedFactory {
  private final SaveDatabaseWorker_Factory delegateFactory;

  SaveDatabaseWorker_AssistedFactory_Impl(SaveDatabaseWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveDatabaseWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SaveDatabaseWorker_AssistedFactory> create(
      SaveDatabaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SaveDatabaseWorker_AssistedFactory_Impl(delegateFactory));
  }
}
