/*
 * Builds a CurrentUserRepository from the user DAO, the group-user DAO, SharedPreferences, a
 * RemoteResponseHandler and the APIService, all fetched from their providers when get() runs. The
 * resolved objects go to RepositoriesModule.provideCurrentUserRepository, and the static helper
 * rejects a null result. The repository it yields is one of the inputs that the attachments
 * manager factory in this package asks for through a provider.
 */
package com.privaria.control.di;

import android.content.SharedPreferences;

import com.privaria.control.dao.GroupUserDao;
import com.privaria.control.dao.UserDao;
import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No repository is stored here, so each get() resolves all five providers again and calls the
 * module once more.
 */
public final class RepositoriesModule_ProvideCurrentUserRepositoryFactory implements Factory<CurrentUserRepository> {
    private final RepositoriesModule module;

    private final javax.inject.Provider<UserDao> userDaoProvider;

    private final javax.inject.Provider<GroupUserDao> groupUserDaoProvider;

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    private final javax.inject.Provider<RemoteResponseHandler> responseHandlerProvider;

    private final javax.inject.Provider<APIService> apiServiceProvider;

    public RepositoriesModule_ProvideCurrentUserRepositoryFactory(
            RepositoriesModule module, javax.inject.Provider<UserDao> userDaoProvider,
            javax.inject.Provider<GroupUserDao> groupUserDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
            javax.inject.Provider<RemoteResponseHandler> responseHandlerProvider,
            javax.inject.Provider<APIService> apiServiceProvider) {
        this.module = module;
        this.userDaoProvider = userDaoProvider;
        this.groupUserDaoProvider = groupUserDaoProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.responseHandlerProvider = responseHandlerProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Providers are resolved in the order user DAO, group-user DAO, preferences, response handler,
     * then API service. An exception from any of them ends the call before the module is reached.
     */
    @Override 
    public CurrentUserRepository get() {
        return provideCurrentUserRepository(
                module , userDaoProvider.get() , groupUserDaoProvider.get() , sharedPreferencesProvider.get() , responseHandlerProvider.get() , apiServiceProvider.get());
    }

    public static RepositoriesModule_ProvideCurrentUserRepositoryFactory create(
            RepositoriesModule module, javax.inject.Provider<UserDao> userDaoProvider,
            javax.inject.Provider<GroupUserDao> groupUserDaoProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
            javax.inject.Provider<RemoteResponseHandler> responseHandlerProvider,
            javax.inject.Provider<APIService> apiServiceProvider) {
        return new RepositoriesModule_ProvideCurrentUserRepositoryFactory(
                module, userDaoProvider, groupUserDaoProvider, sharedPreferencesProvider, responseHandlerProvider, apiServiceProvider);
    }

    /**
     * Direct entry point for callers that hold all five values; the arguments pass through
     * unchanged and in the same order.
     */
    public static CurrentUserRepository provideCurrentUserRepository(
            RepositoriesModule instance, UserDao userDao, GroupUserDao groupUserDao,
            SharedPreferences sharedPreferences,
            RemoteResponseHandler responseHandler, APIService apiService) {
        // Throws a NullPointerException when the module returns null; otherwise returns the
        // module's result.
        return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserRepository(userDao,groupUserDao,sharedPreferences,responseHandler,apiService));
    }
}
