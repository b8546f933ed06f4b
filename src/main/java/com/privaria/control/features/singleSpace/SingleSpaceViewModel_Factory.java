/*
 * Builds SingleSpaceViewModel instances for Dagger from four providers, one for each constructor
 * dependency. The providers are stored once, at construction. Each call to get asks every provider
 * for a value and passes the four values to newInstance, which calls the view model constructor in
 * the same order. create is a static shortcut to the constructor. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package com.privaria.control.features.singleSpace;

import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.useCases.SaveAttachmentAsDocumentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One factory serves every request for a SingleSpaceViewModel, and each request builds a new view
 * model.
 */
public final class SingleSpaceViewModel_Factory implements Factory<SingleSpaceViewModel> {
  private final Provider<SpacesRepository> spacesRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<SaveAttachmentAsDocumentUseCase> saveAttachmentAsDocumentUseCaseProvider;

  public SingleSpaceViewModel_Factory(Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<SaveAttachmentAsDocumentUseCase> saveAttachmentAsDocumentUseCaseProvider) {
    this.spacesRepositoryProvider = spacesRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.saveAttachmentAsDocumentUseCaseProvider = saveAttachmentAsDocumentUseCaseProvider;
  }

  @Override
  public SingleSpaceViewModel get() {
    // The providers are asked again on every call, so whether two view models share a repository
    // or use case depends on how each provider is scoped, not on this factory.
    return newInstance(spacesRepositoryProvider.get(), currentUserRepositoryProvider.get(), projectsRepositoryProvider.get(), saveAttachmentAsDocumentUseCaseProvider.get());
  }

  /**
   * Takes the same four providers, in the same order, as the public constructor.
   */
  public static SingleSpaceViewModel_Factory create(
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<SaveAttachmentAsDocumentUseCase> saveAttachmentAsDocumentUseCaseProvider) {
    return new SingleSpaceViewModel_Factory(spacesRepositoryProvider, currentUserRepositoryProvider, projectsRepositoryProvider, saveAttachmentAsDocumentUseCaseProvider);
  }

  /**
   * The arguments go to the SingleSpaceViewModel constructor unchanged and in this order: spaces,
   * current user, projects, then the attachment use case.
   */
  public static SingleSpaceViewModel newInstance(SpacesRepository spacesRepository,
      CurrentUserRepository currentUserRepository, ProjectsRepository projectsRepository,
      SaveAttachmentAsDocumentUseCase saveAttachmentAsDocumentUseCase) {
    return new SingleSpaceViewModel(spacesRepository, currentUserRepository, projectsRepository, saveAttachmentAsDocumentUseCase);
  }
}
