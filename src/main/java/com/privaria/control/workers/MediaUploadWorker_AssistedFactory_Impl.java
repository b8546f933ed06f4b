/*
 * Implements the MediaUploadWorker assisted factory by passing each create call to
 * MediaUploadWorker_Factory, which adds the upload manager and the attachment-uploads repository.
 * The static create wraps a single implementation in a provider that returns that same object on
 * every get.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaUploadWorker_AssistedFactory_Impl implements MediaUploadWorker_AssistedFactory {
  private final MediaUploadWorker_Factory delegateFactory;

  MediaUploadWorker_AssistedFactory_Impl(MediaUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaUploadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<MediaUploadWorker_AssistedFactory> create(
      MediaUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
