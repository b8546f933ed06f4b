/*
 * Builds AttachmentsManager objects from nine Providers. The constructor or create only stores
 * them. Each get() resolves all nine and passes the values to newInstance, which calls the
 * AttachmentsManager constructor, so every get() produces a new manager. Any sharing of the
 * repositories, the response handler or the APIService between managers comes from the Providers
 * supplied, not from this class. The argument order in all four methods mirrors
 * AttachmentsManager's constructor, because the values are passed by position.
 */
package com.privaria.control.managers;

import android.content.Context;

import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.AttachmentOwnershipRepository;
import com.privaria.control.repositories.AttachmentRepository;
import com.privaria.control.repositories.AttachmentUploadsRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.LocalChangesRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsManager_Factory implements Factory<AttachmentsManager> {
  /**
   * Only the Provider is kept, so this factory holds no Context of its own; a Context is fetched
   * fresh on each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider;

  private final Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider;

  private final Provider<LocalChangesRepository> localChangesRepositoryProvider;

  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  /**
   * Despite its name, this field holds a Provider of APIService, and its value is passed seventh,
   * right after the response handler.
   */
  private final Provider<APIService> retrofitProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  /**
   * Assigns the Providers without calling any of them, so building the factory creates no
   * dependencies. Null Providers are accepted here and would only fail with a NullPointerException
   * in get().
   */
  public AttachmentsManager_Factory(Provider<Context> contextProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
      Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider,
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> retrofitProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.attachmentOwnershipRepositoryProvider = attachmentOwnershipRepositoryProvider;
    this.attachmentUploadsRepositoryProvider = attachmentUploadsRepositoryProvider;
    this.localChangesRepositoryProvider = localChangesRepositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.retrofitProvider = retrofitProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public AttachmentsManager get() {
    // Arguments are evaluated left to right, so the Providers are asked in field order. If, for
    // example, the fourth Provider throws, the last five are never asked and no manager is
    // created.
    return newInstance(contextProvider.get(), attachmentRepositoryProvider.get(), attachmentOwnershipRepositoryProvider.get(), attachmentUploadsRepositoryProvider.get(), localChangesRepositoryProvider.get(), responseHandlerProvider.get(), retrofitProvider.get(), projectsRepositoryProvider.get(), currentUserRepositoryProvider.get());
  }

  /**
   * Static form of the constructor that keeps the same nine-argument order.
   */
  public static AttachmentsManager_Factory create(Provider<Context> contextProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
      Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider,
      Provider<LocalChangesRepository> localChangesRepositoryProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> retrofitProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    return new AttachmentsManager_Factory(contextProvider, attachmentRepositoryProvider, attachmentOwnershipRepositoryProvider, attachmentUploadsRepositoryProvider, localChangesRepositoryProvider, responseHandlerProvider, retrofitProvider, projectsRepositoryProvider, currentUserRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a manager directly; get() delegates
   * here after resolving its Providers.
   */
  public static AttachmentsManager newInstance(Context context,
      AttachmentRepository attachmentRepository,
      AttachmentOwnershipRepository attachmentOwnershipRepository,
      AttachmentUploadsRepository attachmentUploadsRepository,
      LocalChangesRepository localChangesRepository, RemoteResponseHandler responseHandler,
      APIService retrofit, ProjectsRepository projectsRepository,
      CurrentUserRepository currentUserRepository) {
    return new AttachmentsManager(context, attachmentRepository, attachmentOwnershipRepository, attachmentUploadsRepository, localChangesRepository, responseHandler, retrofit, projectsRepository, currentUserRepository);
  }
}
