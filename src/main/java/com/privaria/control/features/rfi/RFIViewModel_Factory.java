/*
 * Builds RFIViewModel instances for Dagger from five stored providers: the RFI fetch use case,
 * projects repository, resource provider, view state manager and attachments manager. Each get
 * call resolves all five and passes them to newInstance, which calls the RFIViewModel constructor.
 * Instances are not cached here, so each call yields a new view model whose dependencies are
 * shared only if their bindings make them so.
 */
package com.privaria.control.features.rfi;

import com.privaria.control.features.main.utils.ViewStateManager;
import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.FetchRFIsUseCase;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIViewModel_Factory implements Factory<RFIViewModel> {
  private final Provider<FetchRFIsUseCase> fetchRFIsUseCaseProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewStateManager> viewStateManagerProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  public RFIViewModel_Factory(Provider<FetchRFIsUseCase> fetchRFIsUseCaseProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewStateManager> viewStateManagerProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    this.fetchRFIsUseCaseProvider = fetchRFIsUseCaseProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
  }

  @Override
  public RFIViewModel get() {
    // The argument order must line up with the RFIViewModel constructor's parameters; swapping two
    // of the same type would compile but wire them wrongly.
    return newInstance(fetchRFIsUseCaseProvider.get(), projectsRepositoryProvider.get(), resourceProvider.get(), viewStateManagerProvider.get(), attachmentsManagerProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can obtain a factory through a static method.
   */
  public static RFIViewModel_Factory create(
      Provider<FetchRFIsUseCase> fetchRFIsUseCaseProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewStateManager> viewStateManagerProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    return new RFIViewModel_Factory(fetchRFIsUseCaseProvider, projectsRepositoryProvider, resourceProvider, viewStateManagerProvider, attachmentsManagerProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved; get relies on this
   * after querying its providers.
   */
  public static RFIViewModel newInstance(FetchRFIsUseCase fetchRFIsUseCase,
      ProjectsRepository projectsRepository, ResourceProvider resourceProvider,
      ViewStateManager viewStateManager, AttachmentsManager attachmentsManager) {
    return new RFIViewModel(fetchRFIsUseCase, projectsRepository, resourceProvider, viewStateManager, attachmentsManager);
  }
}
