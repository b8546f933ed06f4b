/*
 * Builds a ChecklistRepository from a ChecklistDao and a ResourceProvider, both fetched from
 * providers during get() and passed to RepositoriesModule.provideChecklistRepository. Unlike
 * several other factories here, it takes no SharedPreferences.
 */
package com.privaria.control.di;

import com.privaria.control.dao.ChecklistDao;
import com.privaria.control.repositories.ChecklistRepository;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideChecklistRepositoryFactory implements Factory<ChecklistRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<ChecklistDao> checklistDaoProvider;

    /**
     * This is a provider of the ResourceProvider dependency, not a ResourceProvider itself; get()
     * calls it to obtain the value.
     */
    private final javax.inject.Provider<ResourceProvider> resourceProvider;

    public RepositoriesModule_ProvideChecklistRepositoryFactory(
            RepositoriesModule module,
            javax.inject.Provider<ChecklistDao> checklistDaoProvider,
            javax.inject.Provider<ResourceProvider> resourceProvider) {
        this.module = module;
        this.checklistDaoProvider = checklistDaoProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Resolves the DAO first and then the ResourceProvider, and calls the module on every call.
     */
    @Override 
    public ChecklistRepository get() {
        return provideChecklistRepository(
                module , checklistDaoProvider.get() , resourceProvider.get());
    }

    public static RepositoriesModule_ProvideChecklistRepositoryFactory create(
            RepositoriesModule module,
            javax.inject.Provider<ChecklistDao> checklistDaoProvider,
            javax.inject.Provider<ResourceProvider> resourceProvider) {
        return new RepositoriesModule_ProvideChecklistRepositoryFactory(
                module, checklistDaoProvider, resourceProvider);
    }

    public static ChecklistRepository provideChecklistRepository(
            RepositoriesModule instance, ChecklistDao checklistDao,
            ResourceProvider resourceProvider) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideChecklistRepository(checklistDao,resourceProvider));
    }
}
