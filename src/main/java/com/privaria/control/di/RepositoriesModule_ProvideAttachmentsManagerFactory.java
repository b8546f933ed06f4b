/*
 * Builds an AttachmentsManager by pulling nine dependencies from their providers and passing them,
 * together with the RepositoriesModule instance, to the module's provideAttachmentsManager method.
 * The constructor and create only store the module and the providers, and nothing is resolved
 * until get() runs. This class holds no built instance, so each get() call resolves every provider
 * again and calls the module again. The static provideAttachmentsManager performs the module call
 * and the null check, so code that already holds the resolved objects can reach the same
 * construction without providers.
 */
package com.privaria.control.di;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.AttachmentOwnershipRepository;
import com.privaria.control.repositories.AttachmentRepository;
import com.privaria.control.repositories.AttachmentUploadsRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.LocalChangesRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements Dagger's Factory, which is a javax.inject.Provider, so the dependency graph can ask
 * it for an AttachmentsManager through get().
 */
public final class RepositoriesModule_ProvideAttachmentsManagerFactory implements Factory<AttachmentsManager> {
    /**
     * The module whose provideAttachmentsManager method does the real construction; get() and the
     * static helper pass it as the receiver.
     */
    private final RepositoriesModule module;

    private final javax.inject.Provider<android.content.Context> contextProvider;

    private final javax.inject.Provider<AttachmentRepository> attachmentRepositoryProvider;

    private final javax.inject.Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider;

    private final javax.inject.Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider;

    private final javax.inject.Provider<LocalChangesRepository> localChangesRepositoryProvider;

    private final javax.inject.Provider<RemoteResponseHandler> responseHandlerProvider;

    /**
     * Supplies the APIService that is passed as the module method's retrofit argument.
     */
    private final javax.inject.Provider<APIService> retrofitProvider;

    private final javax.inject.Provider<ProjectsRepository> projectRepositoryProvider;

    private final javax.inject.Provider<CurrentUserRepository> currentUserRepositoryProvider;

    public RepositoriesModule_ProvideAttachmentsManagerFactory(
            RepositoriesModule module,
            javax.inject.Provider<android.content.Context> contextProvider,
            javax.inject.Provider<AttachmentRepository> attachmentRepositoryProvider,
            javax.inject.Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
            javax.inject.Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider,
            javax.inject.Provider<LocalChangesRepository> localChangesRepositoryProvider,
            javax.inject.Provider<RemoteResponseHandler> responseHandlerProvider,
            javax.inject.Provider<APIService> retrofitProvider,
            javax.inject.Provider<ProjectsRepository> projectRepositoryProvider,
            javax.inject.Provider<CurrentUserRepository> currentUserRepositoryProvider) {
        // This only stores references and calls no provider, so building the factory resolves
        // nothing in the graph.
        this.module = module;
        this.contextProvider = contextProvider;
        this.attachmentRepositoryProvider = attachmentRepositoryProvider;
        this.attachmentOwnershipRepositoryProvider = attachmentOwnershipRepositoryProvider;
        this.attachmentUploadsRepositoryProvider = attachmentUploadsRepositoryProvider;
        this.localChangesRepositoryProvider = localChangesRepositoryProvider;
        this.responseHandlerProvider = responseHandlerProvider;
        this.retrofitProvider = retrofitProvider;
        this.projectRepositoryProvider = projectRepositoryProvider;
        this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in this order: context,
     * attachments, ownership, uploads, local changes, response handler, API service, projects,
     * then current user. If one of them throws, the later providers are never asked and no manager
     * is built.
     */
    @Override 
    public AttachmentsManager get() {
        return provideAttachmentsManager(
                module , contextProvider.get() , attachmentRepositoryProvider.get() , attachmentOwnershipRepositoryProvider.get() , attachmentUploadsRepositoryProvider.get() , localChangesRepositoryProvider.get() , responseHandlerProvider.get() , retrofitProvider.get() , projectRepositoryProvider.get() , currentUserRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor; it takes the same arguments in the same order and
     * returns a new factory.
     */
    public static RepositoriesModule_ProvideAttachmentsManagerFactory create(
            RepositoriesModule module,
            javax.inject.Provider<android.content.Context> contextProvider,
            javax.inject.Provider<AttachmentRepository> attachmentRepositoryProvider,
            javax.inject.Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
            javax.inject.Provider<AttachmentUploadsRepository> attachmentUploadsRepositoryProvider,
            javax.inject.Provider<LocalChangesRepository> localChangesRepositoryProvider,
            javax.inject.Provider<RemoteResponseHandler> responseHandlerProvider,
            javax.inject.Provider<APIService> retrofitProvider,
            javax.inject.Provider<ProjectsRepository> projectRepositoryProvider,
            javax.inject.Provider<CurrentUserRepository> currentUserRepositoryProvider) {
        return new RepositoriesModule_ProvideAttachmentsManagerFactory(
                module, contextProvider, attachmentRepositoryProvider, attachmentOwnershipRepositoryProvider, attachmentUploadsRepositoryProvider, localChangesRepositoryProvider, responseHandlerProvider, retrofitProvider, projectRepositoryProvider, currentUserRepositoryProvider);
    }

    /**
     * Lets callers that already hold the resolved values run the same construction path as get(),
     * including the null check.
     */
    public static AttachmentsManager provideAttachmentsManager(
            RepositoriesModule instance, android.content.Context context,
            AttachmentRepository attachmentRepository,
            AttachmentOwnershipRepository attachmentOwnershipRepository,
            AttachmentUploadsRepository attachmentUploadsRepository,
            LocalChangesRepository localChangesRepository,
            RemoteResponseHandler responseHandler, APIService retrofit,
            ProjectsRepository projectRepository,
            CurrentUserRepository currentUserRepository) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null AttachmentsManager never reaches an injection site. Any non-null result
        // is returned unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsManager(context,attachmentRepository,attachmentOwnershipRepository,attachmentUploadsRepository,localChangesRepository,responseHandler,retrofit,projectRepository, currentUserRepository));
    }
}
