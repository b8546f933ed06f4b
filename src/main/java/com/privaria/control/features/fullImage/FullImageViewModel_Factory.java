/*
 * Builds FullImageViewModel instances for Dagger from five dependency Providers. The constructor
 * and create() only store the Providers. Each get() call pulls one value from every Provider and
 * passes them to newInstance, which runs the FullImageViewModel constructor. Nothing is resolved
 * until get() is called.
 */
package com.privaria.control.features.fullImage;

import com.privaria.control.managers.RepositoryProvider;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.useCases.FetchGalleryUseCase;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullImageViewModel_Factory implements Factory<FullImageViewModel> {
  /**
   * The five Provider fields are read only inside get(), so storing them here has no side effects
   * on the dependencies themselves.
   */
  private final Provider<FetchGalleryUseCase> fetchGalleryUseCaseProvider;

  private final Provider<RepositoryProvider> repositoryProvider;

  private final Provider<SpacesRepository> spaceRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public FullImageViewModel_Factory(Provider<FetchGalleryUseCase> fetchGalleryUseCaseProvider,
      Provider<RepositoryProvider> repositoryProvider,
      Provider<SpacesRepository> spaceRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.fetchGalleryUseCaseProvider = fetchGalleryUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  /**
   * Returns a new FullImageViewModel on every call. Whether the five dependencies are shared
   * between calls depends on how each Provider is scoped, not on this class. Arguments are
   * evaluated left to right, so if, say, the SpacesRepository Provider (third) throws, the last
   * two are never asked and no ViewModel is built.
   */
  @Override
  public FullImageViewModel get() {
    return newInstance(fetchGalleryUseCaseProvider.get(), repositoryProvider.get(), spaceRepositoryProvider.get(), resourceProvider.get(), projectsRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the five Providers in a new factory; it resolves nothing itself.
   */
  public static FullImageViewModel_Factory create(
      Provider<FetchGalleryUseCase> fetchGalleryUseCaseProvider,
      Provider<RepositoryProvider> repositoryProvider,
      Provider<SpacesRepository> spaceRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new FullImageViewModel_Factory(fetchGalleryUseCaseProvider, repositoryProvider, spaceRepositoryProvider, resourceProvider, projectsRepositoryProvider);
  }

  /**
   * Static so a caller can build the ViewModel directly from ready instances, without wrapping
   * them in Providers.
   */
  public static FullImageViewModel newInstance(FetchGalleryUseCase fetchGalleryUseCase,
      RepositoryProvider repositoryProvider, SpacesRepository spaceRepository,
      ResourceProvider resourceProvider, ProjectsRepository projectsRepository) {
    return new FullImageViewModel(fetchGalleryUseCase, repositoryProvider, spaceRepository, resourceProvider, projectsRepository);
  }
}
