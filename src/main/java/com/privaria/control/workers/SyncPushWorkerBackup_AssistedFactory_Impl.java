/*
 * Implements the SyncPushWorkerBackup assisted factory by forwarding each create call to a
 * SyncPushWorkerBackup_Factory, which adds the injected dependencies. The static create wraps one
 * instance in a Provider, so every request for the assisted factory returns that same object.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncPushWorkerBackup_AssistedFactory_Impl implements SyncPushWorkerBackup_AssistedFactory {
  private final SyncPushWorkerBackup_Factory delegateFactory;

  SyncPushWorkerBackup_AssistedFactory_Impl(SyncPushWorkerBackup_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncPushWorkerBackup create(Context context, WorkerParameters parameters) {
    // The context and parameters pass through unchanged, and each call builds a new worker.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncPushWorkerBackup_AssistedFactory> create(
      SyncPushWorkerBackup_Factory delegateFactory) {
    return InstanceFactory.create(new SyncPushWorkerBackup_AssistedFactory_Impl(delegateFactory));
  }
}
