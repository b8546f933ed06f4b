/*
 * Builds SingleActivityViewModel instances for Dagger from a provider of FetchActivitiesUseCase.
 * The provider is stored unresolved and queried anew on each get call, which hands the result to
 * newInstance. Each view model therefore receives whatever the provider returns at that moment.
 */
package com.privaria.control.features.singleActivity;

import com.privaria.control.useCases.FetchActivitiesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleActivityViewModel_Factory implements Factory<SingleActivityViewModel> {
  private final Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider;

  public SingleActivityViewModel_Factory(
      Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider) {
    this.fetchActivitiesUseCaseProvider = fetchActivitiesUseCaseProvider;
  }

  @Override
  public SingleActivityViewModel get() {
    return newInstance(fetchActivitiesUseCaseProvider.get());
  }

  public static SingleActivityViewModel_Factory create(
      Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider) {
    return new SingleActivityViewModel_Factory(fetchActivitiesUseCaseProvider);
  }

  /**
   * Accepts a use case that is already resolved and bypasses the provider; get delegates here.
   */
  public static SingleActivityViewModel newInstance(
      FetchActivitiesUseCase fetchActivitiesUseCase) {
    return new SingleActivityViewModel(fetchActivitiesUseCase);
  }
}
