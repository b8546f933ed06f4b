/*
 * Implements the FetchDataWorker assisted factory by passing each create call to
 * FetchDataWorker_Factory, which adds the five injected repositories. The static create wraps a
 * single implementation in a provider that returns that same object on every get.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FetchDataWorker_AssistedFactory_Impl implements FetchDataWorker_AssistedFactory {
  private final FetchDataWorker_Factory delegateFactory;

  FetchDataWorker_AssistedFactory_Impl(FetchDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchDataWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<FetchDataWorker_AssistedFactory> create(
      FetchDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
