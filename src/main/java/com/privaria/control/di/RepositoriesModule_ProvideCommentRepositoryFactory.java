/*
 * Supplies a CommentRepository by resolving a CommentDao and SharedPreferences inside get() and
 * handing them to the module's provideCommentRepository. Construction only keeps references. The
 * static helper runs the module call and its non-null check, both for the get() path and for
 * direct callers.
 */
package com.privaria.control.di;

import android.content.SharedPreferences;

import com.privaria.control.dao.CommentDao;
import com.privaria.control.repositories.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<CommentDao> commentDaoProvider;

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public RepositoriesModule_ProvideCommentRepositoryFactory(
            RepositoriesModule module, javax.inject.Provider<CommentDao> commentDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.commentDaoProvider = commentDaoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * The comment DAO provider is asked first and the preferences provider second; no result is
     * kept between calls.
     */
    @Override 
    public CommentRepository get() {
        return provideCommentRepository(
                module , commentDaoProvider.get() , sharedPreferencesProvider.get());
    }

    /**
     * Has the same effect as the constructor with identical arguments.
     */
    public static RepositoriesModule_ProvideCommentRepositoryFactory create(
            RepositoriesModule module, javax.inject.Provider<CommentDao> commentDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new RepositoriesModule_ProvideCommentRepositoryFactory(
                module, commentDaoProvider, sharedPreferencesProvider);
    }

    public static CommentRepository provideCommentRepository(
            RepositoriesModule instance, CommentDao commentDao,
            SharedPreferences sharedPreferences) {
        // A null repository from the module causes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCommentRepository(commentDao,sharedPreferences));
    }
}
