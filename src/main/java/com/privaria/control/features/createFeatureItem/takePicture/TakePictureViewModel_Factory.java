/*
 * Builds TakePictureViewModel instances for Dagger from a single AttachmentsManager provider
 * stored at construction. get() resolves that provider on each call and passes the result to
 * newInstance, which invokes the view model constructor. create is a static wrapper around the
 * constructor.
 */
package com.privaria.control.features.createFeatureItem.takePicture;

import com.privaria.control.managers.AttachmentsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePictureViewModel_Factory implements Factory<TakePictureViewModel> {
  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  public TakePictureViewModel_Factory(Provider<AttachmentsManager> attachmentsManagerProvider) {
    this.attachmentsManagerProvider = attachmentsManagerProvider;
  }

  @Override
  public TakePictureViewModel get() {
    // The provider is consulted anew on every call, so sharing the manager depends on its binding
    // scope.
    return newInstance(attachmentsManagerProvider.get());
  }

  public static TakePictureViewModel_Factory create(
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    return new TakePictureViewModel_Factory(attachmentsManagerProvider);
  }

  public static TakePictureViewModel newInstance(AttachmentsManager attachmentsManager) {
    return new TakePictureViewModel(attachmentsManager);
  }
}
