/*
 * Builds an AttachmentRepository by resolving the pending-deletion DAO, the attachment DAO,
 * SharedPreferences and the upload DAO from their providers, then passing them to
 * RepositoriesModule.provideAttachmentsRepository. Construction only stores the providers. get()
 * does the resolving and calls the module on every call, and the static provide method applies the
 * non-null rule.
 */
package com.privaria.control.di;

import android.content.SharedPreferences;

import com.privaria.control.dao.AttachmentDao;
import com.privaria.control.dao.AttachmentUploadsDao;
import com.privaria.control.dao.PendingDeletionDao;
import com.privaria.control.repositories.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposed to the dependency graph as a Provider of AttachmentRepository; the attachments manager
 * factory in this package takes one through such a provider.
 */
public final class RepositoriesModule_ProvideAttachmentsRepositoryFactory implements Factory<AttachmentRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider;

    private final javax.inject.Provider<AttachmentDao> attachmentDaoProvider;

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    private final javax.inject.Provider<AttachmentUploadsDao> attachmentsUploadDaoProvider;

    public RepositoriesModule_ProvideAttachmentsRepositoryFactory(
            RepositoriesModule module,
            javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider,
            javax.inject.Provider<AttachmentDao> attachmentDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
            javax.inject.Provider<AttachmentUploadsDao> attachmentsUploadDaoProvider) {
        this.module = module;
        this.pendingDeletionDaoProvider = pendingDeletionDaoProvider;
        this.attachmentDaoProvider = attachmentDaoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.attachmentsUploadDaoProvider = attachmentsUploadDaoProvider;
    }

    /**
     * Providers are asked left to right, with pending deletions first and the upload DAO last, and
     * every get() is followed by a new module call.
     */
    @Override 
    public AttachmentRepository get() {
        return provideAttachmentsRepository(
                module , pendingDeletionDaoProvider.get() , attachmentDaoProvider.get() , sharedPreferencesProvider.get() , attachmentsUploadDaoProvider.get());
    }

    public static RepositoriesModule_ProvideAttachmentsRepositoryFactory create(
            RepositoriesModule module,
            javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider,
            javax.inject.Provider<AttachmentDao> attachmentDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
            javax.inject.Provider<AttachmentUploadsDao> attachmentsUploadDaoProvider) {
        return new RepositoriesModule_ProvideAttachmentsRepositoryFactory(
                module, pendingDeletionDaoProvider, attachmentDaoProvider, sharedPreferencesProvider, attachmentsUploadDaoProvider);
    }

    /**
     * Same construction and null check as get(), for callers that already hold the four values.
     */
    public static AttachmentRepository provideAttachmentsRepository(
            RepositoriesModule instance, PendingDeletionDao pendingDeletionDao,
            AttachmentDao attachmentDao, SharedPreferences sharedPreferences,
            AttachmentUploadsDao attachmentsUploadDao) {
        // Throws a NullPointerException if the module returns null; otherwise returns the module's
        // result as it is.
        return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsRepository(pendingDeletionDao,attachmentDao,sharedPreferences,attachmentsUploadDao));
    }
}
