/*
 * Implements the SyncPullWorker assisted factory by passing each create call, with its context and
 * parameters, to SyncPullWorker_Factory. The static create wraps a single implementation in a
 * provider that returns that same object on every get.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncPullWorker_AssistedFactory_Impl implements SyncPullWorker_AssistedFactory {
  private final SyncPullWorker_Factory delegateFactory;

  SyncPullWorker_AssistedFactory_Impl(SyncPullWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncPullWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncPullWorker_AssistedFactory> create(
      SyncPullWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncPullWorker_AssistedFactory_Impl(delegateFactory));
  }
}
