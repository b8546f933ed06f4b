/*
 * Supplies a ChecklistItemRepository by resolving a ChecklistItemDao and SharedPreferences when
 * get() runs and handing both to the module's provideChecklistItemRepository. Only the module and
 * two providers are stored. The static helper lets values that are already resolved go through the
 * same null check.
 */
package com.privaria.control.di;

import android.content.SharedPreferences;

import com.privaria.control.dao.ChecklistItemDao;
import com.privaria.control.repositories.ChecklistItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideChecklistItemRepositoryFactory implements Factory<ChecklistItemRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<ChecklistItemDao> checklistItemDaoProvider;

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public RepositoriesModule_ProvideChecklistItemRepositoryFactory(
            RepositoriesModule module,
            javax.inject.Provider<ChecklistItemDao> checklistItemDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.checklistItemDaoProvider = checklistItemDaoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * The DAO provider is asked before the preferences provider, and the module method runs again
     * on each call.
     */
    @Override 
    public ChecklistItemRepository get() {
        return provideChecklistItemRepository(
                module , checklistItemDaoProvider.get() , sharedPreferencesProvider.get());
    }

    public static RepositoriesModule_ProvideChecklistItemRepositoryFactory create(
            RepositoriesModule module,
            javax.inject.Provider<ChecklistItemDao> checklistItemDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new RepositoriesModule_ProvideChecklistItemRepositoryFactory(
                module, checklistItemDaoProvider, sharedPreferencesProvider);
    }

    /**
     * Can be used without providers; it passes its arguments straight to the module.
     */
    public static ChecklistItemRepository provideChecklistItemRepository(
            RepositoriesModule instance, ChecklistItemDao checklistItemDao,
            SharedPreferences sharedPreferences) {
        // A null from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideChecklistItemRepository(checklistItemDao,sharedPreferences));
    }
}
