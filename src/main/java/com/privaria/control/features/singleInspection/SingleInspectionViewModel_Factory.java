/*
 * Builds SingleInspectionViewModel instances for Dagger. The constructor or the static create
 * method stores nine providers. Each get() call asks every provider for a value and passes the
 * results to newInstance, which is the only place here that calls the view model constructor.
 * Nothing is cached, so every get() yields a new view model. Whether the dependencies it receives
 * are shared or fresh depends on how each provider is bound, not on this class.
 */
package com.privaria.control.features.singleInspection;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.AssignedInspectionRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.DefectsRepository;
import com.privaria.control.repositories.InspectionItemRepository;
import com.privaria.control.repositories.InspectionRepository;
import com.privaria.control.repositories.LinkOwnershipRepository;
import com.privaria.control.useCases.GenerateInspectionItemsUseCase;
import com.privaria.control.useCases.SaveAttachmentForInspectionItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * These suppressions silence unchecked, raw-type, cast and Kotlin-internal-access warnings that
 * the wiring code would otherwise raise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SingleInspectionViewModel_Factory implements Factory<SingleInspectionViewModel> {
  // Providers are stored instead of resolved objects, so no dependency is created until get()
  // runs. Each get() call resolves them again.
  private final Provider<GenerateInspectionItemsUseCase> generateInspectionItemsUseCaseProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<InspectionItemRepository> inspectionItemRepositoryProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<AssignedInspectionRepository> assignedInspectionRepositoryProvider;

  private final Provider<SaveAttachmentForInspectionItemUseCase> saveAttachmentForInspectionItemUseCaseProvider;

  private final Provider<DefectsRepository> defectsRepositoryProvider;

  private final Provider<LinkOwnershipRepository> linkOwnershipRepositoryProvider;

  // The nine parameters are stored as given, with no null checks. A null provider only fails
  // later, when get() dereferences it.
  public SingleInspectionViewModel_Factory(
      Provider<GenerateInspectionItemsUseCase> generateInspectionItemsUseCaseProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<InspectionItemRepository> inspectionItemRepositoryProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<AssignedInspectionRepository> assignedInspectionRepositoryProvider,
      Provider<SaveAttachmentForInspectionItemUseCase> saveAttachmentForInspectionItemUseCaseProvider,
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<LinkOwnershipRepository> linkOwnershipRepositoryProvider) {
    this.generateInspectionItemsUseCaseProvider = generateInspectionItemsUseCaseProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.inspectionItemRepositoryProvider = inspectionItemRepositoryProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.assignedInspectionRepositoryProvider = assignedInspectionRepositoryProvider;
    this.saveAttachmentForInspectionItemUseCaseProvider = saveAttachmentForInspectionItemUseCaseProvider;
    this.defectsRepositoryProvider = defectsRepositoryProvider;
    this.linkOwnershipRepositoryProvider = linkOwnershipRepositoryProvider;
  }

  @Override
  public SingleInspectionViewModel get() {
    // The providers are called in the same order as the view model constructor's parameters. If
    // any provider throws, the exception propagates and no view model is built. Because all nine
    // parameter types differ, a reordering mistake here would fail to compile rather than silently
    // swap arguments.
    return newInstance(generateInspectionItemsUseCaseProvider.get(), inspectionRepositoryProvider.get(), inspectionItemRepositoryProvider.get(), attachmentsManagerProvider.get(), currentUserRepositoryProvider.get(), assignedInspectionRepositoryProvider.get(), saveAttachmentForInspectionItemUseCaseProvider.get(), defectsRepositoryProvider.get(), linkOwnershipRepositoryProvider.get());
  }

  // Static entry point that is equivalent to the public constructor. Each call allocates a new
  // factory, unlike the key factories, which share one instance.
  public static SingleInspectionViewModel_Factory create(
      Provider<GenerateInspectionItemsUseCase> generateInspectionItemsUseCaseProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<InspectionItemRepository> inspectionItemRepositoryProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<AssignedInspectionRepository> assignedInspectionRepositoryProvider,
      Provider<SaveAttachmentForInspectionItemUseCase> saveAttachmentForInspectionItemUseCaseProvider,
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<LinkOwnershipRepository> linkOwnershipRepositoryProvider) {
    return new SingleInspectionViewModel_Factory(generateInspectionItemsUseCaseProvider, inspectionRepositoryProvider, inspectionItemRepositoryProvider, attachmentsManagerProvider, currentUserRepositoryProvider, assignedInspectionRepositoryProvider, saveAttachmentForInspectionItemUseCaseProvider, defectsRepositoryProvider, linkOwnershipRepositoryProvider);
  }

  // Builds the view model from already-resolved dependencies, bypassing the providers entirely.
  // This is useful when a caller has the objects in hand.
  public static SingleInspectionViewModel newInstance(
      GenerateInspectionItemsUseCase generateInspectionItemsUseCase,
      InspectionRepository inspectionRepository, InspectionItemRepository inspectionItemRepository,
      AttachmentsManager attachmentsManager, CurrentUserRepository currentUserRepository,
      AssignedInspectionRepository assignedInspectionRepository,
      SaveAttachmentForInspectionItemUseCase saveAttachmentForInspectionItemUseCase,
      DefectsRepository defectsRepository, LinkOwnershipRepository linkOwnershipRepository) {
    return new SingleInspectionViewModel(generateInspectionItemsUseCase, inspectionRepository, inspectionItemRepository, attachmentsManager, currentUserRepository, assignedInspectionRepository, saveAttachmentForInspectionItemUseCase, defectsRepository, linkOwnershipRepository);
  }
}
