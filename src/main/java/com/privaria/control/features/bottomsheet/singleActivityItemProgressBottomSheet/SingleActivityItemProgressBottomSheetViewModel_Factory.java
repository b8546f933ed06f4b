/*
 * Builds a SingleActivityItemProgressBottomSheetViewModel from six dependency providers. The
 * constructor and the static create method only store the providers. Each get call asks every
 * provider for a value and passes the six values, in a fixed order, to newInstance, which calls
 * the view model's constructor. Nothing is cached, so every get call produces a new view model
 * instance.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.ActivityItemGroupRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.GroupRepository;
import com.privaria.control.useCases.FetchActivitiesUseCase;
import com.privaria.control.useCases.SaveAttachmentForActivityItemSpaceProgressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleActivityItemProgressBottomSheetViewModel_Factory implements Factory<SingleActivityItemProgressBottomSheetViewModel> {
  // Providers are held instead of resolved values, so dependencies are fetched only when get runs,
  // not when the factory is built.
  private final Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ActivityItemGroupRepository> activityItemGroupRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SaveAttachmentForActivityItemSpaceProgressUseCase> saveAttachmentForActivityItemSpaceProgressUseCaseProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  // Stores the providers exactly as given, with no null checks. A null provider only shows up as a
  // NullPointerException when get first dereferences it.
  public SingleActivityItemProgressBottomSheetViewModel_Factory(Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ActivityItemGroupRepository> activityItemGroupRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SaveAttachmentForActivityItemSpaceProgressUseCase> saveAttachmentForActivityItemSpaceProgressUseCaseProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    this.fetchActivitiesUseCaseProvider = fetchActivitiesUseCaseProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.activityItemGroupRepositoryProvider = activityItemGroupRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.saveAttachmentForActivityItemSpaceProgressUseCaseProvider = saveAttachmentForActivityItemSpaceProgressUseCaseProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
  }

  @Override
  public SingleActivityItemProgressBottomSheetViewModel get() {
    // The arguments follow the constructor's parameter order, with the attachments manager last.
    // Reordering the view model's constructor parameters means reordering this call and
    // newInstance together.
    return newInstance(fetchActivitiesUseCaseProvider.get(), currentUserRepositoryProvider.get(), activityItemGroupRepositoryProvider.get(), groupRepositoryProvider.get(), saveAttachmentForActivityItemSpaceProgressUseCaseProvider.get(), attachmentsManagerProvider.get());
  }

  // Static counterpart of the constructor. It returns a new factory wrapping the same six
  // providers, so callers need not invoke the constructor directly.
  public static SingleActivityItemProgressBottomSheetViewModel_Factory create(Provider<FetchActivitiesUseCase> fetchActivitiesUseCaseProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ActivityItemGroupRepository> activityItemGroupRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SaveAttachmentForActivityItemSpaceProgressUseCase> saveAttachmentForActivityItemSpaceProgressUseCaseProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider) {
    return new SingleActivityItemProgressBottomSheetViewModel_Factory(fetchActivitiesUseCaseProvider, currentUserRepositoryProvider, activityItemGroupRepositoryProvider, groupRepositoryProvider, saveAttachmentForActivityItemSpaceProgressUseCaseProvider, attachmentsManagerProvider);
  }

  // Builds the view model straight from values that are already resolved, skipping the providers.
  // Code that already holds the six dependencies can construct it without any Provider wrapper.
  public static SingleActivityItemProgressBottomSheetViewModel newInstance(
      FetchActivitiesUseCase fetchActivitiesUseCase, CurrentUserRepository currentUserRepository,
      ActivityItemGroupRepository activityItemGroupRepository, GroupRepository groupRepository,
      SaveAttachmentForActivityItemSpaceProgressUseCase saveAttachmentForActivityItemSpaceProgressUseCase,
      AttachmentsManager attachmentsManager) {
    return new SingleActivityItemProgressBottomSheetViewModel(fetchActivitiesUseCase, currentUserRepository, activityItemGroupRepository, groupRepository, saveAttachmentForActivityItemSpaceProgressUseCase, attachmentsManager);
  }
}
