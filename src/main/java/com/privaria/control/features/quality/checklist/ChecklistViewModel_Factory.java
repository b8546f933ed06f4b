/*
 * Builds ChecklistViewModel objects for Dagger from six providers: the spaces, projects,
 * inspection and current-user repositories, the checklist-by-space fetch use case and a
 * ViewStateManager. The constructor and create only store the providers, so no dependency is
 * resolved until get(). Each get() asks every provider once, in constructor-parameter order, and
 * passes the results to newInstance, which calls the view model's constructor in that same order.
 */
package com.privaria.control.features.quality.checklist;

import com.privaria.control.features.main.utils.ViewStateManager;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.InspectionRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.useCases.FetchChecklistBySpaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChecklistViewModel_Factory implements Factory<ChecklistViewModel> {
  private final Provider<SpacesRepository> spacesRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<FetchChecklistBySpaceIdUseCase> fetchChecklistBySpaceIdUseCaseProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ViewStateManager> viewStateManagerProvider;

  /**
   * The providers are stored with no null checks; a null one fails with NullPointerException only
   * when get() dereferences it.
   */
  public ChecklistViewModel_Factory(Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<FetchChecklistBySpaceIdUseCase> fetchChecklistBySpaceIdUseCaseProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    this.spacesRepositoryProvider = spacesRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.fetchChecklistBySpaceIdUseCaseProvider = fetchChecklistBySpaceIdUseCaseProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
  }

  /**
   * Dependencies are fetched left to right, spaces first and view state last; whether two calls
   * share a repository depends on how each provider is bound, but the view model itself is new
   * every time.
   */
  @Override
  public ChecklistViewModel get() {
    return newInstance(spacesRepositoryProvider.get(), projectsRepositoryProvider.get(), inspectionRepositoryProvider.get(), fetchChecklistBySpaceIdUseCaseProvider.get(), currentUserRepositoryProvider.get(), viewStateManagerProvider.get());
  }

  /**
   * Makes a new factory on every call, unlike the shared instance ViewStateManager_Factory.create
   * returns, because this factory carries its own providers.
   */
  public static ChecklistViewModel_Factory create(
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<FetchChecklistBySpaceIdUseCase> fetchChecklistBySpaceIdUseCaseProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ViewStateManager> viewStateManagerProvider) {
    return new ChecklistViewModel_Factory(spacesRepositoryProvider, projectsRepositoryProvider, inspectionRepositoryProvider, fetchChecklistBySpaceIdUseCaseProvider, currentUserRepositoryProvider, viewStateManagerProvider);
  }

  /**
   * The parameters pass straight through to ChecklistViewModel's constructor, so their order must
   * line up with that constructor's.
   */
  public static ChecklistViewModel newInstance(SpacesRepository spacesRepository,
      ProjectsRepository projectsRepository, InspectionRepository inspectionRepository,
      FetchChecklistBySpaceIdUseCase fetchChecklistBySpaceIdUseCase,
      CurrentUserRepository currentUserRepository, ViewStateManager viewStateManager) {
    return new ChecklistViewModel(spacesRepository, projectsRepository, inspectionRepository, fetchChecklistBySpaceIdUseCase, currentUserRepository, viewStateManager);
  }
}
