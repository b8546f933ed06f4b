/*
 * Builds CreateChecklistItemViewModel for Dagger from four repository providers. The constructor
 * stores them, get() asks each provider for a value, and newInstance passes the four to the view
 * model constructor. create() is the static entry that wraps given providers, and newInstance can
 * be called directly when the repositories are already at hand.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem;

import com.privaria.control.repositories.AssignedCheckRepository;
import com.privaria.control.repositories.ChecklistItemRepository;
import com.privaria.control.repositories.InspectionItemRepository;
import com.privaria.control.repositories.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are final and read on every get(), so one factory can be reused across many
 * requests.
 */
public final class CreateChecklistItemViewModel_Factory implements Factory<CreateChecklistItemViewModel> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ChecklistItemRepository> checklistItemRepositoryProvider;

  private final Provider<AssignedCheckRepository> assignedCheckRepositoryProvider;

  private final Provider<InspectionItemRepository> inspectionItemRepositoryProvider;

  public CreateChecklistItemViewModel_Factory(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ChecklistItemRepository> checklistItemRepositoryProvider,
      Provider<AssignedCheckRepository> assignedCheckRepositoryProvider,
      Provider<InspectionItemRepository> inspectionItemRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.checklistItemRepositoryProvider = checklistItemRepositoryProvider;
    this.assignedCheckRepositoryProvider = assignedCheckRepositoryProvider;
    this.inspectionItemRepositoryProvider = inspectionItemRepositoryProvider;
  }

  @Override
  public CreateChecklistItemViewModel get() {
    // Providers are called in parameter order: projects, then checklist item, assigned check and
    // inspection item repository. Each call may yield a new or shared repository depending on that
    // binding's scope.
    return newInstance(projectsRepositoryProvider.get(), checklistItemRepositoryProvider.get(), assignedCheckRepositoryProvider.get(), inspectionItemRepositoryProvider.get());
  }

  public static CreateChecklistItemViewModel_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ChecklistItemRepository> checklistItemRepositoryProvider,
      Provider<AssignedCheckRepository> assignedCheckRepositoryProvider,
      Provider<InspectionItemRepository> inspectionItemRepositoryProvider) {
    return new CreateChecklistItemViewModel_Factory(projectsRepositoryProvider, checklistItemRepositoryProvider, assignedCheckRepositoryProvider, inspectionItemRepositoryProvider);
  }

  /**
   * Takes the dependencies as plain objects, so a caller or test can build the view model without
   * any Dagger providers.
   */
  public static CreateChecklistItemViewModel newInstance(ProjectsRepository projectsRepository,
      ChecklistItemRepository checklistItemRepository,
      AssignedCheckRepository assignedCheckRepository,
      InspectionItemRepository inspectionItemRepository) {
    return new CreateChecklistItemViewModel(projectsRepository, checklistItemRepository, assignedCheckRepository, inspectionItemRepository);
  }
}
