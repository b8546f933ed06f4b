/*
 * Builds FeatureFilterViewModel for Dagger from six providers: five repositories (defects, RFI,
 * inspection, plan and daily log) and a ResourceProvider. The constructor only stores the
 * providers, and no dependency is resolved until get(). get() pulls one value from each provider
 * and passes all six to newInstance() in the view model constructor's parameter order. create() is
 * a static alias for the constructor, and newInstance() builds a view model directly from objects
 * already in hand.
 */
package com.privaria.control.features.filters;

import com.privaria.control.repositories.DailyLogRepository;
import com.privaria.control.repositories.DefectsRepository;
import com.privaria.control.repositories.InspectionRepository;
import com.privaria.control.repositories.PlanRepository;
import com.privaria.control.repositories.RFIRepository;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFilterViewModel_Factory implements Factory<FeatureFilterViewModel> {
  private final Provider<DefectsRepository> defectsRepositoryProvider;

  private final Provider<RFIRepository> rfiRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<DailyLogRepository> dailyLogRepositoryProvider;

  /**
   * Typed Provider<ResourceProvider>; it supplies the sixth and last constructor argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public FeatureFilterViewModel_Factory(Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<RFIRepository> rfiRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.defectsRepositoryProvider = defectsRepositoryProvider;
    this.rfiRepositoryProvider = rfiRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.dailyLogRepositoryProvider = dailyLogRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FeatureFilterViewModel get() {
    // Each get() queries all six providers afresh, so a new view model shares a repository with
    // earlier ones only if that provider returns the same instance.
    return newInstance(defectsRepositoryProvider.get(), rfiRepositoryProvider.get(), inspectionRepositoryProvider.get(), planRepositoryProvider.get(), dailyLogRepositoryProvider.get(), resourceProvider.get());
  }

  public static FeatureFilterViewModel_Factory create(
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<RFIRepository> rfiRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Static entry point for Dagger; this is the same as calling the public constructor, and the
    // factory is not cached.
    return new FeatureFilterViewModel_Factory(defectsRepositoryProvider, rfiRepositoryProvider, inspectionRepositoryProvider, planRepositoryProvider, dailyLogRepositoryProvider, resourceProvider);
  }

  public static FeatureFilterViewModel newInstance(DefectsRepository defectsRepository,
      RFIRepository rfiRepository, InspectionRepository inspectionRepository,
      PlanRepository planRepository, DailyLogRepository dailyLogRepository,
      ResourceProvider resourceProvider) {
    return new FeatureFilterViewModel(defectsRepository, rfiRepository, inspectionRepository, planRepository, dailyLogRepository, resourceProvider);
  }
}
