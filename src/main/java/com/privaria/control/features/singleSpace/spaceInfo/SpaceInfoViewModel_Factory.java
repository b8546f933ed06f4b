/*
 * Builds SpaceInfoViewModel instances for Dagger from one provider of FetchSpaceInfoUseCase. Each
 * get call takes a use case from that provider and passes it through newInstance to the view model
 * constructor.
 */
package com.privaria.control.features.singleSpace.spaceInfo;

import com.privaria.control.useCases.FetchSpaceInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpaceInfoViewModel_Factory implements Factory<SpaceInfoViewModel> {
  private final Provider<FetchSpaceInfoUseCase> fetchSpaceInfoUseCaseProvider;

  public SpaceInfoViewModel_Factory(
      Provider<FetchSpaceInfoUseCase> fetchSpaceInfoUseCaseProvider) {
    this.fetchSpaceInfoUseCaseProvider = fetchSpaceInfoUseCaseProvider;
  }

  @Override
  public SpaceInfoViewModel get() {
    // The provider is asked on every call, so whether view models share one use case depends on
    // how the provider is scoped.
    return newInstance(fetchSpaceInfoUseCaseProvider.get());
  }

  public static SpaceInfoViewModel_Factory create(
      Provider<FetchSpaceInfoUseCase> fetchSpaceInfoUseCaseProvider) {
    return new SpaceInfoViewModel_Factory(fetchSpaceInfoUseCaseProvider);
  }

  public static SpaceInfoViewModel newInstance(FetchSpaceInfoUseCase fetchSpaceInfoUseCase) {
    return new SpaceInfoViewModel(fetchSpaceInfoUseCase);
  }
}
