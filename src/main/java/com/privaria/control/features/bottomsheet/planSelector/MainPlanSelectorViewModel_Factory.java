/*
 * Creates MainPlanSelectorViewModel instances for Dagger from a FetchPlansUseCase and a
 * ResourceProvider. Both dependencies are held as Providers and resolved only inside get, so each
 * view model receives whatever instances the providers return at that call.
 */
package com.privaria.control.features.bottomsheet.planSelector;

import com.privaria.control.useCases.FetchPlansUseCase;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPlanSelectorViewModel_Factory implements Factory<MainPlanSelectorViewModel> {
  private final Provider<FetchPlansUseCase> fetchPlansUseCaseProvider;

  /**
   * Provider of the ResourceProvider dependency, kept unresolved until get runs.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public MainPlanSelectorViewModel_Factory(Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.fetchPlansUseCaseProvider = fetchPlansUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MainPlanSelectorViewModel get() {
    // The fetch-plans provider is called before the resource provider, and the arguments follow
    // the order of the view model constructor.
    return newInstance(fetchPlansUseCaseProvider.get(), resourceProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory is tied to the two providers it is
   * given.
   */
  public static MainPlanSelectorViewModel_Factory create(
      Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MainPlanSelectorViewModel_Factory(fetchPlansUseCaseProvider, resourceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding them can build a view model
   * without any providers.
   */
  public static MainPlanSelectorViewModel newInstance(FetchPlansUseCase fetchPlansUseCase,
      ResourceProvider resourceProvider) {
    return new MainPlanSelectorViewModel(fetchPlansUseCase, resourceProvider);
  }
}
