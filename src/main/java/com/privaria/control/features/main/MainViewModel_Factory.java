/*
 * Creates MainViewModel instances for Dagger from seventeen dependency providers covering
 * repositories, use cases, managers, the API service and the response handler. The constructor and
 * the static create only store the providers, and nothing is resolved until get() runs. get() asks
 * every provider once and forwards the results by position through newInstance to the
 * MainViewModel constructor. newInstance can also be called directly with resolved objects,
 * skipping the providers. The only state kept between calls is the stored providers, and each
 * get() returns a newly constructed view model.
 */
package com.privaria.control.features.main;

import com.privaria.control.fcm.FcmManager;
import com.privaria.control.features.main.utils.ViewStateManager;
import com.privaria.control.features.splash.SplashRepository;
import com.privaria.control.managers.EventManager;
import com.privaria.control.managers.NetworkManager;
import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.AttachmentUploadsRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.DailyLogRepository;
import com.privaria.control.repositories.DefectsRepository;
import com.privaria.control.repositories.NotificationRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.useCases.BackupDataUseCase;
import com.privaria.control.useCases.FetchNotificationsUseCase;
import com.privaria.control.useCases.SaveAttachmentAsDocumentUseCase;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a javax.inject Provider, so this object can be
 * passed wherever a Provider<MainViewModel> is expected.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * All seventeen fields are final and assigned once in the constructor. Each field type appears
   * only once among them, and the positional wiring below relies on that for compile-time
   * checking.
   */
  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<SaveAttachmentAsDocumentUseCase> saveAttachmentAsDocumentUseCaseProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<DefectsRepository> defectRepositoryProvider;

  private final Provider<SpacesRepository> spaceRepositoryProvider;

  private final Provider<DailyLogRepository> dailyLogRepositoryProvider;

  private final Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

  private final Provider<FcmManager> fcmManagerProvider;

  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  /**
   * responseHandlerProvider and apiServiceProvider sit side by side in the same relative order as
   * in SyncRepository_Factory, with the response handler first.
   */
  private final Provider<APIService> apiServiceProvider;

  private final Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider;

  private final Provider<ViewStateManager> viewStateManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * This is the last provider, so it is the last one resolved in get(). A failure here comes after
   * all sixteen other dependencies have already been obtained.
   */
  private final Provider<BackupDataUseCase> backupDataUseCaseProvider;

  public MainViewModel_Factory(Provider<SplashRepository> splashRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SaveAttachmentAsDocumentUseCase> saveAttachmentAsDocumentUseCaseProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DefectsRepository> defectRepositoryProvider,
      Provider<SpacesRepository> spaceRepositoryProvider,
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider,
      Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider,
      Provider<ViewStateManager> viewStateManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BackupDataUseCase> backupDataUseCaseProvider) {
    // Stores each provider without null checks or eager resolution, so a null or misconfigured
    // provider shows up only when get() is first called.
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.saveAttachmentAsDocumentUseCaseProvider = saveAttachmentAsDocumentUseCaseProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.defectRepositoryProvider = defectRepositoryProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.dailyLogRepositoryProvider = dailyLogRepositoryProvider;
    this.fetchNotificationsUseCaseProvider = fetchNotificationsUseCaseProvider;
    this.fcmManagerProvider = fcmManagerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.attachmentUploadsRepositoryProvider = attachmentUploadsRepositoryProvider;
    this.viewStateManagerProvider = viewStateManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.backupDataUseCaseProvider = backupDataUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls the seventeen providers left to right in parameter order. If one throws, for example
    // while building its own dependencies, the later providers are not called and no view model is
    // returned. Calling get() twice asks every provider twice. Whether the two view models share a
    // dependency instance depends on how that dependency's provider is bound, not on this factory.
    return newInstance(splashRepositoryProvider.get(), projectsRepositoryProvider.get(), currentUserRepositoryProvider.get(), saveAttachmentAsDocumentUseCaseProvider.get(), notificationRepositoryProvider.get(), defectRepositoryProvider.get(), spaceRepositoryProvider.get(), dailyLogRepositoryProvider.get(), fetchNotificationsUseCaseProvider.get(), fcmManagerProvider.get(), responseHandlerProvider.get(), apiServiceProvider.get(), attachmentUploadsRepositoryProvider.get(), viewStateManagerProvider.get(), eventManagerProvider.get(), networkManagerProvider.get(), backupDataUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SaveAttachmentAsDocumentUseCase> saveAttachmentAsDocumentUseCaseProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DefectsRepository> defectRepositoryProvider,
      Provider<SpacesRepository> spaceRepositoryProvider,
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider,
      Provider<FcmManager> fcmManagerProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider,
      Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider,
      Provider<ViewStateManager> viewStateManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BackupDataUseCase> backupDataUseCaseProvider) {
    // Returns a new factory holding the given providers. This is equivalent to calling the
    // constructor with the same arguments in the same order.
    return new MainViewModel_Factory(splashRepositoryProvider, projectsRepositoryProvider, currentUserRepositoryProvider, saveAttachmentAsDocumentUseCaseProvider, notificationRepositoryProvider, defectRepositoryProvider, spaceRepositoryProvider, dailyLogRepositoryProvider, fetchNotificationsUseCaseProvider, fcmManagerProvider, responseHandlerProvider, apiServiceProvider, attachmentUploadsRepositoryProvider, viewStateManagerProvider, eventManagerProvider, networkManagerProvider, backupDataUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build a MainViewModel from its
   * own instances without going through any provider.
   */
  public static MainViewModel newInstance(SplashRepository splashRepository,
      ProjectsRepository projectsRepository, CurrentUserRepository currentUserRepository,
      SaveAttachmentAsDocumentUseCase saveAttachmentAsDocumentUseCase,
      NotificationRepository notificationRepository, DefectsRepository defectRepository,
      SpacesRepository spaceRepository, DailyLogRepository dailyLogRepository,
      FetchNotificationsUseCase fetchNotificationsUseCase, FcmManager fcmManager,
      RemoteResponseHandler responseHandler, APIService apiService,
      AttachmentUploadsRepository attachmentUploadsRepository, ViewStateManager viewStateManager,
      EventManager eventManager, NetworkManager networkManager,
      BackupDataUseCase backupDataUseCase) {
    // Passes all seventeen arguments in the order they are received. Because every parameter type
    // is distinct, moving one out of place breaks compilation instead of silently crossing two
    // dependencies.
    return new MainViewModel(splashRepository, projectsRepository, currentUserRepository, saveAttachmentAsDocumentUseCase, notificationRepository, defectRepository, spaceRepository, dailyLogRepository, fetchNotificationsUseCase, fcmManager, responseHandler, apiService, attachmentUploadsRepository, viewStateManager, eventManager, networkManager, backupDataUseCase);
  }
}
