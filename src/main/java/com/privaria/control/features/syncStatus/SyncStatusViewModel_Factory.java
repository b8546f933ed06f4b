/*
 * Builds SyncStatusViewModel objects for Dagger. The constructor or create only stores seven
 * Providers. Each get() call asks every Provider for a value and hands the seven results to
 * newInstance, which calls the view model constructor directly. Nothing is cached here, so every
 * get() yields a new view model; whether the repositories it receives are shared is decided by the
 * Providers passed in. The argument order in create, the constructor, get and newInstance mirrors
 * the SyncStatusViewModel constructor, since all seven values are passed by position.
 */
package com.privaria.control.features.syncStatus;

import com.privaria.control.managers.NetworkManager;
import com.privaria.control.repositories.AttachmentUploadsRepository;
import com.privaria.control.repositories.LocalChangesRepository;
import com.privaria.control.repositories.PendingDeletionRepository;
import com.privaria.control.repositories.ProjectTimestampRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncStatusViewModel_Factory implements Factory<SyncStatusViewModel> {
  /**
   * The Provider fields are read only inside get(), so no dependency is created until a view model
   * is actually requested.
   */
  private final Provider<LocalChangesRepository> localChangesRepositoryProvider;

  private final Provider<ProjectsRepository> projectRepositoryProvider;

  private final Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider;

  private final Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix, but it is still a Provider; it
   * supplies the last constructor argument, a ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the Providers without calling them. A null Provider is not rejected here; it would only
   * fail with a NullPointerException once get() calls it.
   */
  public SyncStatusViewModel_Factory(
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.localChangesRepositoryProvider = localChangesRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.projectTimestampRepositoryProvider = projectTimestampRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.attachmentUploadsRepositoryProvider = attachmentUploadsRepositoryProvider;
    this.pendingDeletionRepositoryProvider = pendingDeletionRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SyncStatusViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are resolved in declaration
    // order; if one throws, the later ones are never asked and no view model is built.
    return newInstance(localChangesRepositoryProvider.get(), projectRepositoryProvider.get(), projectTimestampRepositoryProvider.get(), networkManagerProvider.get(), attachmentUploadsRepositoryProvider.get(), pendingDeletionRepositoryProvider.get(), resourceProvider.get());
  }

  /**
   * Static entry point that forwards to the constructor with the same seven-argument order, so
   * callers need not use new directly.
   */
  public static SyncStatusViewModel_Factory create(
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SyncStatusViewModel_Factory(localChangesRepositoryProvider, projectRepositoryProvider, projectTimestampRepositoryProvider, networkManagerProvider, attachmentUploadsRepositoryProvider, pendingDeletionRepositoryProvider, resourceProvider);
  }

  /**
   * Builds a view model from values that are already resolved, so callers that already hold the
   * dependencies can skip the Providers; get() also goes through here.
   */
  public static SyncStatusViewModel newInstance(LocalChangesRepository localChangesRepository,
      ProjectsRepository projectRepository, ProjectTimestampRepository projectTimestampRepository,
      NetworkManager networkManager, AttachmentUploadsRepository attachmentUploadsRepository,
      PendingDeletionRepository pendingDeletionRepository, ResourceProvider resourceProvider) {
    return new SyncStatusViewModel(localChangesRepository, projectRepository, projectTimestampRepository, networkManager, attachmentUploadsRepository, pendingDeletionRepository, resourceProvider);
  }
}
