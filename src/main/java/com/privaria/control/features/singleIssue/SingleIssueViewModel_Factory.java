/*
 * Builds SingleIssueViewModel instances for Dagger. The constructor or create stores five
 * providers: fetch, comment creation, attachment-as-comment saving, defects access and attachments
 * management. Each get() resolves all five in constructor-parameter order and hands them to
 * newInstance, producing a new view model on every call. No state is kept besides the providers.
 */
package com.privaria.control.features.singleIssue;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.DefectsRepository;
import com.privaria.control.useCases.CreateCommentUseCase;
import com.privaria.control.useCases.FetchDefectUseCase;
import com.privaria.control.useCases.SaveAttachmentAsCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleIssueViewModel_Factory implements Factory<SingleIssueViewModel> {
  // Fields are providers, so the use cases and repositories are not built when the factory is
  // built, only when get() runs.
  private final Provider<FetchDefectUseCase> fetchDefectUseCaseProvider;

  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<SaveAttachmentAsCommentUseCase> saveAttachmentAsCommentUseCaseProvider;

  private final Provider<DefectsRepository> defectsRepositoryProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  // The providers are stored without null checks. A null one only fails when get() calls it.
  public SingleIssueViewModel_Factory(Provider<FetchDefectUseCase> fetchDefectUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<SaveAttachmentAsCommentUseCase> saveAttachmentAsCommentUseCaseProvider,
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    this.fetchDefectUseCaseProvider = fetchDefectUseCaseProvider;
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.saveAttachmentAsCommentUseCaseProvider = saveAttachmentAsCommentUseCaseProvider;
    this.defectsRepositoryProvider = defectsRepositoryProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
  }

  @Override
  public SingleIssueViewModel get() {
    // If any provider throws, the exception propagates and no view model is created. The five
    // types are all distinct, so an argument-order mistake here would not compile.
    return newInstance(fetchDefectUseCaseProvider.get(), createCommentUseCaseProvider.get(), saveAttachmentAsCommentUseCaseProvider.get(), defectsRepositoryProvider.get(), attachmentsManagerProvider.get());
  }

  // Static equivalent of the constructor. Each call creates a separate factory object.
  public static SingleIssueViewModel_Factory create(
      Provider<FetchDefectUseCase> fetchDefectUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<SaveAttachmentAsCommentUseCase> saveAttachmentAsCommentUseCaseProvider,
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    return new SingleIssueViewModel_Factory(fetchDefectUseCaseProvider, createCommentUseCaseProvider, saveAttachmentAsCommentUseCaseProvider, defectsRepositoryProvider, attachmentsManagerProvider);
  }

  // The only place here that calls the view model constructor. It is usable directly when the
  // dependencies are already resolved.
  public static SingleIssueViewModel newInstance(FetchDefectUseCase fetchDefectUseCase,
      CreateCommentUseCase createCommentUseCase,
      SaveAttachmentAsCommentUseCase saveAttachmentAsCommentUseCase,
      DefectsRepository defectsRepository, AttachmentsManager attachmentsManager) {
    return new SingleIssueViewModel(fetchDefectUseCase, createCommentUseCase, saveAttachmentAsCommentUseCase, defectsRepository, attachmentsManager);
  }
}
