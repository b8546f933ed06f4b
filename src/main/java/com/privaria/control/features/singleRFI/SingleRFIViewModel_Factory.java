/*
 * Builds SingleRFIViewModel objects through Dagger's Factory interface. The factory holds five
 * providers, one for each constructor dependency. On each get() call it resolves every provider
 * and passes the values to newInstance, which invokes the constructor. The static create() wraps
 * the providers into a new factory, and newInstance accepts dependencies that are already
 * resolved.
 */
package com.privaria.control.features.singleRFI;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.GroupRepository;
import com.privaria.control.useCases.CreateCommentUseCase;
import com.privaria.control.useCases.FetchRFIsUseCase;
import com.privaria.control.useCases.SaveAttachmentAsCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleRFIViewModel_Factory implements Factory<SingleRFIViewModel> {
  /**
   * The factory keeps providers instead of values, so dependencies are looked up again on every
   * get() call.
   */
  private final Provider<FetchRFIsUseCase> fetchRFIsUseCaseProvider;

  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<SaveAttachmentAsCommentUseCase> saveAttachmentAsCommentUseCaseProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  /**
   * Only stores the providers, so nothing is resolved at construction time.
   */
  public SingleRFIViewModel_Factory(Provider<FetchRFIsUseCase> fetchRFIsUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<SaveAttachmentAsCommentUseCase> saveAttachmentAsCommentUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    this.fetchRFIsUseCaseProvider = fetchRFIsUseCaseProvider;
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.saveAttachmentAsCommentUseCaseProvider = saveAttachmentAsCommentUseCaseProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
  }

  /**
   * Resolves all five providers in constructor order. If any provider fails, the exception
   * propagates and no view model is created.
   */
  @Override
  public SingleRFIViewModel get() {
    return newInstance(fetchRFIsUseCaseProvider.get(), createCommentUseCaseProvider.get(), saveAttachmentAsCommentUseCaseProvider.get(), groupRepositoryProvider.get(), attachmentsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that allocates a new factory on each call.
   */
  public static SingleRFIViewModel_Factory create(
      Provider<FetchRFIsUseCase> fetchRFIsUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<SaveAttachmentAsCommentUseCase> saveAttachmentAsCommentUseCaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    return new SingleRFIViewModel_Factory(fetchRFIsUseCaseProvider, createCommentUseCaseProvider, saveAttachmentAsCommentUseCaseProvider, groupRepositoryProvider, attachmentsManagerProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, without going through any
   * Provider.
   */
  public static SingleRFIViewModel newInstance(FetchRFIsUseCase fetchRFIsUseCase,
      CreateCommentUseCase createCommentUseCase,
      SaveAttachmentAsCommentUseCase saveAttachmentAsCommentUseCase,
      GroupRepository groupRepository, AttachmentsManager attachmentsManager) {
    return new SingleRFIViewModel(fetchRFIsUseCase, createCommentUseCase, saveAttachmentAsCommentUseCase, groupRepository, attachmentsManager);
  }
}
