/*
 * Builds a ChatRepository by resolving a ChatDao, a PendingDeletionDao and SharedPreferences
 * inside get() and passing them to RepositoriesModule.provideChatRepository. Construction keeps
 * only references, and the static helper applies the non-null rule to the module's result.
 */
package com.privaria.control.di;

import android.content.SharedPreferences;

import com.privaria.control.dao.ChatDao;
import com.privaria.control.dao.PendingDeletionDao;
import com.privaria.control.repositories.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No instance is cached here; every get() asks all three providers again and calls the module
 * again.
 */
public final class RepositoriesModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<ChatDao> chatDaoProvider;

    private final javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider;

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public RepositoriesModule_ProvideChatRepositoryFactory(
            RepositoriesModule module, javax.inject.Provider<ChatDao> chatDaoProvider,
            javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.chatDaoProvider = chatDaoProvider;
        this.pendingDeletionDaoProvider = pendingDeletionDaoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Providers are asked in the order chat DAO, pending-deletion DAO, then preferences. If one
     * fails, the later ones are not asked.
     */
    @Override 
    public ChatRepository get() {
        return provideChatRepository(
                module , chatDaoProvider.get() , pendingDeletionDaoProvider.get() , sharedPreferencesProvider.get());
    }

    public static RepositoriesModule_ProvideChatRepositoryFactory create(
            RepositoriesModule module, javax.inject.Provider<ChatDao> chatDaoProvider,
            javax.inject.Provider<PendingDeletionDao> pendingDeletionDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new RepositoriesModule_ProvideChatRepositoryFactory(
                module, chatDaoProvider, pendingDeletionDaoProvider, sharedPreferencesProvider);
    }

    public static ChatRepository provideChatRepository(RepositoriesModule instance,
            ChatDao chatDao, PendingDeletionDao pendingDeletionDao,
            SharedPreferences sharedPreferences) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(chatDao,pendingDeletionDao,sharedPreferences));
    }
}
