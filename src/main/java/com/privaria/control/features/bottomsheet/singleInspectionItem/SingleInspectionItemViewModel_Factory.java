/*
 * Builds a SingleInspectionItemViewModel from three providers. Each get call asks every provider
 * for a value and passes them, attachments manager first, to newInstance, which calls the
 * constructor. No instance is cached, so every get call returns a new view model.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.InspectionItemRepository;
import com.privaria.control.useCases.SaveAttachmentForInspectionItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleInspectionItemViewModel_Factory implements Factory<SingleInspectionItemViewModel> {
  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<InspectionItemRepository> inspectionItemRepositoryProvider;

  private final Provider<SaveAttachmentForInspectionItemUseCase> saveAttachmentForInspectionItemUseCaseProvider;

  // Keeps the three providers unresolved; nothing is fetched from them until get runs.
  public SingleInspectionItemViewModel_Factory(
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<InspectionItemRepository> inspectionItemRepositoryProvider,
      Provider<SaveAttachmentForInspectionItemUseCase> saveAttachmentForInspectionItemUseCaseProvider) {
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.inspectionItemRepositoryProvider = inspectionItemRepositoryProvider;
    this.saveAttachmentForInspectionItemUseCaseProvider = saveAttachmentForInspectionItemUseCaseProvider;
  }

  @Override
  public SingleInspectionItemViewModel get() {
    // The argument order must match newInstance and the view model's constructor: attachments
    // manager, then inspection item repository, then the save-attachment use case.
    return newInstance(attachmentsManagerProvider.get(), inspectionItemRepositoryProvider.get(), saveAttachmentForInspectionItemUseCaseProvider.get());
  }

  // Static counterpart of the constructor, returning a new factory around the same three
  // providers.
  public static SingleInspectionItemViewModel_Factory create(
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<InspectionItemRepository> inspectionItemRepositoryProvider,
      Provider<SaveAttachmentForInspectionItemUseCase> saveAttachmentForInspectionItemUseCaseProvider) {
    return new SingleInspectionItemViewModel_Factory(attachmentsManagerProvider, inspectionItemRepositoryProvider, saveAttachmentForInspectionItemUseCaseProvider);
  }

  // Creates the view model from values already in hand, with no providers involved.
  public static SingleInspectionItemViewModel newInstance(AttachmentsManager attachmentsManager,
      InspectionItemRepository inspectionItemRepository,
      SaveAttachmentForInspectionItemUseCase saveAttachmentForInspectionItemUseCase) {
    return new SingleInspectionItemViewModel(attachmentsManager, inspectionItemRepository, saveAttachmentForInspectionItemUseCase);
  }
}
