/*
 * Supplies ChapterRepository instances by resolving a ChapterDao in get() and handing it to
 * RepositoriesModule.provideChapterRepository, which does the construction. The static helper
 * enforces a non-null result.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ChapterDao;
import com.privaria.control.repositories.ChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideChapterRepositoryFactory implements Factory<ChapterRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<ChapterDao> chapterDaoProvider;

    public RepositoriesModule_ProvideChapterRepositoryFactory(
            RepositoriesModule module,
            javax.inject.Provider<ChapterDao> chapterDaoProvider) {
        this.module = module;
        this.chapterDaoProvider = chapterDaoProvider;
    }

    @Override 
    public ChapterRepository get() {
        return provideChapterRepository(
                module , chapterDaoProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same two arguments.
     */
    public static RepositoriesModule_ProvideChapterRepositoryFactory create(
            RepositoriesModule module,
            javax.inject.Provider<ChapterDao> chapterDaoProvider) {
        return new RepositoriesModule_ProvideChapterRepositoryFactory(
                module, chapterDaoProvider);
    }

    public static ChapterRepository provideChapterRepository(
            RepositoriesModule instance, ChapterDao chapterDao) {
        // Throws a NullPointerException when the module returns null, so callers of get() never
        // receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideChapterRepository(chapterDao));
    }
}
