/*
 * Builds IssuesViewModel instances for Dagger from five providers held in final fields. The
 * constructor or the static create method stores the providers. Each get call then asks every
 * provider for a value and passes the five results to newInstance, which invokes the view model
 * constructor. Whether a dependency is new on each call or shared comes from how its provider is
 * bound, not from this class.
 */
package com.privaria.control.features.quality.issues;

import com.privaria.control.features.main.utils.ViewStateManager;
import com.privaria.control.repositories.DefectsRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the provider references, so one factory can serve many get calls.
 */
public final class IssuesViewModel_Factory implements Factory<IssuesViewModel> {
  private final Provider<SpacesRepository> spacesRepositoryProvider;

  private final Provider<DefectsRepository> defectsRepositoryProvider;

  private final Provider<ProjectsRepository> projectRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewStateManager> viewStateManagerProvider;

  public IssuesViewModel_Factory(Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    this.spacesRepositoryProvider = spacesRepositoryProvider;
    this.defectsRepositoryProvider = defectsRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
  }

  @Override
  public IssuesViewModel get() {
    // Providers are queried again on every call and nothing is cached here, so two calls give two
    // view models. The argument order (spaces, defects, projects, resources, view state) must
    // match the parameter order of IssuesViewModel's constructor.
    return newInstance(spacesRepositoryProvider.get(), defectsRepositoryProvider.get(), projectRepositoryProvider.get(), resourceProvider.get(), viewStateManagerProvider.get());
  }

  /**
   * Does the same as the constructor with the same five providers, giving callers a static way to
   * obtain the factory.
   */
  public static IssuesViewModel_Factory create(
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    return new IssuesViewModel_Factory(spacesRepositoryProvider, defectsRepositoryProvider, projectRepositoryProvider, resourceProvider, viewStateManagerProvider);
  }

  /**
   * Builds a view model straight from ready dependencies, bypassing the providers; get delegates
   * here after resolving each provider.
   */
  public static IssuesViewModel newInstance(SpacesRepository spacesRepository,
      DefectsRepository defectsRepository, ProjectsRepository projectRepository,
      ResourceProvider resourceProvider, ViewStateManager viewStateManager) {
    return new IssuesViewModel(spacesRepository, defectsRepository, projectRepository, resourceProvider, viewStateManager);
  }
}
