/*
 * Implements the ClearDirtiesWorker assisted factory by passing each create call to
 * ClearDirtiesWorker_Factory. The caller supplies only the context and parameters; the delegate
 * adds the repositories. The static create wraps one implementation in a provider that returns
 * that same object on every get.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClearDirtiesWorker_AssistedFactory_Impl implements ClearDirtiesWorker_AssistedFactory {
  private final ClearDirtiesWorker_Factory delegateFactory;

  ClearDirtiesWorker_AssistedFactory_Impl(ClearDirtiesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClearDirtiesWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ClearDirtiesWorker_AssistedFactory> create(
      ClearDirtiesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearDirtiesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
