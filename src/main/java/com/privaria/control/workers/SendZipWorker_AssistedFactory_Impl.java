/*
 * Implements the SendZipWorker assisted factory by passing each create call to
 * SendZipWorker_Factory, which adds the repositories and shared preferences. The static create
 * wraps one implementation in a provider that returns that same object on every get.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendZipWorker_AssistedFactory_Impl implements SendZipWorker_AssistedFactory {
  private final SendZipWorker_Factory delegateFactory;

  SendZipWorker_AssistedFactory_Impl(SendZipWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendZipWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendZipWorker_AssistedFactory> create(
      SendZipWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendZipWorker_AssistedFactory_Impl(delegateFactory));
  }
}
