/*
 * Implements the SyncPushWorker assisted factory by passing each create call to a
 * SyncPushWorker_Factory, which adds the three injected repositories. The static create wraps one
 * instance in a Provider, so every request gets that same object.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncPushWorker_AssistedFactory_Impl implements SyncPushWorker_AssistedFactory {
  private final SyncPushWorker_Factory delegateFactory;

  SyncPushWorker_AssistedFactory_Impl(SyncPushWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncPushWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new SyncPushWorker.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncPushWorker_AssistedFactory> create(
      SyncPushWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncPushWorker_AssistedFactory_Impl(delegateFactory));
  }
}
