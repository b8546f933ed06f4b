/*
 * Builds a SelectLanguageViewModel for Dagger from two providers, one for the meta repository and
 * one for ResourceProviderImpl. get() asks each provider for a value and passes both to
 * newInstance, which calls the constructor. create() builds the factory from providers, and
 * newInstance() serves callers that already hold both instances.
 */
package com.privaria.control.features.selectlanguage;

import com.privaria.control.repositories.MetaRepository;
import com.privaria.control.useCases.ResourceProviderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  private final Provider<MetaRepository> metaRepositoryProvider;

  private final Provider<ResourceProviderImpl> resourceProvider;

  public SelectLanguageViewModel_Factory(Provider<MetaRepository> metaRepositoryProvider,
      Provider<ResourceProviderImpl> resourceProvider) {
    this.metaRepositoryProvider = metaRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // Each call gives a new ViewModel. Whether the two dependencies are reused depends on the
    // scopes of their bindings.
    return newInstance(metaRepositoryProvider.get(), resourceProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(
      Provider<MetaRepository> metaRepositoryProvider,
      Provider<ResourceProviderImpl> resourceProvider) {
    return new SelectLanguageViewModel_Factory(metaRepositoryProvider, resourceProvider);
  }

  public static SelectLanguageViewModel newInstance(MetaRepository metaRepository,
      ResourceProviderImpl resourceProvider) {
    return new SelectLanguageViewModel(metaRepository, resourceProvider);
  }
}
