/*
 * Builds a ChatMembershipRepository from a PendingDeletionDao, a ChatMembershipDao and
 * SharedPreferences. Each is fetched from its provider when get() runs and passed to the module's
 * provideChatMembershipRepository. The constructor and create only keep references. The null check
 * lives in the static provide method, so both routes into construction share it.
 */
package com.privaria.control.di;

import android.content.SharedPreferences;

import com.privaria.control.dao.ChatMembershipDao;
import com.privaria.control.dao.PendingDeletionDao;
import com.privaria.control.repositories.ChatMembershipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no built repository, so every get() call runs the module method again.
 */
public final class RepositoriesModule_ProvideChatMembershipRepositoryFactory implements Factory<ChatMembershipRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider;

    private final javax.inject.Provider<ChatMembershipDao> chatMembershipDaoProvider;

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public RepositoriesModule_ProvideChatMembershipRepositoryFactory(
            RepositoriesModule module,
            javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider,
            javax.inject.Provider<ChatMembershipDao> chatMembershipDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.pendingDeletionDaoProvider = pendingDeletionDaoProvider;
        this.chatMembershipDaoProvider = chatMembershipDaoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Arguments go in the order pending deletions, memberships, then preferences, matching the
     * module method. The chat repository factory passes its pending-deletion DAO second instead,
     * so the two orders are not interchangeable.
     */
    @Override 
    public ChatMembershipRepository get() {
        return provideChatMembershipRepository(
                module , pendingDeletionDaoProvider.get() , chatMembershipDaoProvider.get() , sharedPreferencesProvider.get());
    }

    public static RepositoriesModule_ProvideChatMembershipRepositoryFactory create(
            RepositoriesModule module,
            javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider,
            javax.inject.Provider<ChatMembershipDao> chatMembershipDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new RepositoriesModule_ProvideChatMembershipRepositoryFactory(
                module, pendingDeletionDaoProvider, chatMembershipDaoProvider, sharedPreferencesProvider);
    }

    public static ChatMembershipRepository provideChatMembershipRepository(
            RepositoriesModule instance, PendingDeletionDao pendingDeletionDao,
            ChatMembershipDao chatMembershipDao,
            SharedPreferences sharedPreferences) {
        // A null module result throws a NullPointerException; a non-null result is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideChatMembershipRepository(pendingDeletionDao,chatMembershipDao,sharedPreferences));
    }
}
