/*
 * Supplies SyncRepository instances to Dagger by holding one provider per constructor dependency
 * and resolving all four only when get() runs. create and the constructor produce the same
 * factory. newInstance is the direct path, taking objects that are already resolved.
 */
package com.privaria.control.features.login.loading;

import android.content.SharedPreferences;

import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.ProjectTimestampRepository;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRepository_Factory implements Factory<SyncRepository> {
  /**
   * Each provider is stored as given with no null check, so a missing one shows up only as a
   * failure inside get().
   */
  private final Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  private final Provider<APIService> apiServiceProvider;

  public SyncRepository_Factory(
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider) {
    this.projectTimestampRepositoryProvider = projectTimestampRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SyncRepository get() {
    // Providers are resolved left to right. If one throws, the later ones are not asked and no
    // SyncRepository is built.
    return newInstance(projectTimestampRepositoryProvider.get(), sharedPreferencesProvider.get(), responseHandlerProvider.get(), apiServiceProvider.get());
  }

  public static SyncRepository_Factory create(
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider) {
    return new SyncRepository_Factory(projectTimestampRepositoryProvider, sharedPreferencesProvider, responseHandlerProvider, apiServiceProvider);
  }

  public static SyncRepository newInstance(
      ProjectTimestampRepository projectTimestampRepository, SharedPreferences sharedPreferences,
      RemoteResponseHandler responseHandler, APIService apiService) {
    // Argument order must match the SyncRepository constructor. The four types all differ, so a
    // swapped argument fails to compile rather than wiring the wrong object.
    return new SyncRepository(projectTimestampRepository, sharedPreferences, responseHandler, apiService);
  }
}
