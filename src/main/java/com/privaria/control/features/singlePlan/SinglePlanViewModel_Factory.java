/*
 * Declares a single method that takes a PlanAllocationFragment for member injection.
 */
package com.privaria.control.features.singlePlan;

import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.PlanRepository;
import com.privaria.control.repositories.PlanSpaceRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.useCases.FetchPlansUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePlanViewModel_Factory implements Factory<SinglePlanViewModel> {
  /**
   * Each provider is kept rather than its value, so every get() resolves dependencies again
   * instead of reusing values from construction time.
   */
  private final Provider<FetchPlansUseCase> fetchPlansUseCaseProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<SpacesRepository> spacesRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PlanSpaceRepository> planSpaceRepositoryProvider;

  /**
   * Only stores the providers; no provider is called until get() runs.
   */
  public SinglePlanViewModel_Factory(Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PlanSpaceRepository> planSpaceRepositoryProvider) {
    this.fetchPlansUseCaseProvider = fetchPlansUseCaseProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.spacesRepositoryProvider = spacesRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.planSpaceRepositoryProvider = planSpaceRepositoryProvider;
  }

  /**
   * Calls the six providers in constructor order. If any provider throws, no view model is built
   * and the exception propagates to the caller.
   */
  @Override
  public SinglePlanViewModel get() {
    return newInstance(fetchPlansUseCaseProvider.get(), planRepositoryProvider.get(), spacesRepositoryProvider.get(), currentUserRepositoryProvider.get(), projectsRepositoryProvider.get(), planSpaceRepositoryProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor, returning a new factory on every
   * call rather than a shared one.
   */
  public static SinglePlanViewModel_Factory create(
      Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PlanSpaceRepository> planSpaceRepositoryProvider) {
    return new SinglePlanViewModel_Factory(fetchPlansUseCaseProvider, planRepositoryProvider, spacesRepositoryProvider, currentUserRepositoryProvider, projectsRepositoryProvider, planSpaceRepositoryProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, with no Provider indirection, so it
   * can be called without a factory.
   */
  public static SinglePlanViewModel newInstance(FetchPlansUseCase fetchPlansUseCase,
      PlanRepository planRepository, SpacesRepository spacesRepository,
      CurrentUserRepository currentUserRepository, ProjectsRepository projectsRepository,
      PlanSpaceRepository planSpaceRepository) {
    return new SinglePlanViewModel(fetchPlansUseCase, planRepository, spacesRepository, currentUserRepository, projectsRepository, planSpaceRepository);
  }
}
