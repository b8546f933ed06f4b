/*
 * Builds GalleryFragmentViewModel for Dagger from two providers, one for FetchGalleryUseCase and
 * one for AttachmentsManager, kept in final fields set once by the constructor. get() pulls a
 * value from each provider and passes them to newInstance(), which calls the view model
 * constructor. Callers that already hold both objects can call newInstance() directly.
 */
package com.privaria.control.features.docs.gallery;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.useCases.FetchGalleryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryFragmentViewModel_Factory implements Factory<GalleryFragmentViewModel> {
  private final Provider<FetchGalleryUseCase> fetchGalleryUseCaseProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  public GalleryFragmentViewModel_Factory(Provider<FetchGalleryUseCase> fetchGalleryUseCaseProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    this.fetchGalleryUseCaseProvider = fetchGalleryUseCaseProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
  }

  @Override
  public GalleryFragmentViewModel get() {
    // Both providers are queried on each call, so the dependencies' scopes decide whether view
    // models share instances.
    return newInstance(fetchGalleryUseCaseProvider.get(), attachmentsManagerProvider.get());
  }

  public static GalleryFragmentViewModel_Factory create(
      Provider<FetchGalleryUseCase> fetchGalleryUseCaseProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    return new GalleryFragmentViewModel_Factory(fetchGalleryUseCaseProvider, attachmentsManagerProvider);
  }

  public static GalleryFragmentViewModel newInstance(FetchGalleryUseCase fetchGalleryUseCase,
      AttachmentsManager attachmentsManager) {
    return new GalleryFragmentViewModel(fetchGalleryUseCase, attachmentsManager);
  }
}
