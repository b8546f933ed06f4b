/*
 * Creates ProfileViewModel objects for Dagger from eleven providers. They cover the current user,
 * meta, tenants, groups, projects and splash repositories, plus resources, remote response
 * handling, the API service, shared preferences and data backup. create and the constructor only
 * store the providers. get() resolves all eleven and passes the values to newInstance, which calls
 * the ProfileViewModel constructor. The dependency order is the same in the constructor, create,
 * get and newInstance.
 */
package com.privaria.control.features.sideMenu.profile;

import android.content.SharedPreferences;

import com.privaria.control.features.splash.SplashRepository;
import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.GroupRepository;
import com.privaria.control.repositories.MetaRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.TenantsRepository;
import com.privaria.control.useCases.BackupDataUseCase;
import com.privaria.control.useCases.ResourceProvider;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<MetaRepository> metaRepositoryProvider;

  private final Provider<TenantsRepository> tenantsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks a Provider suffix, but it still holds a provider;
   * resourceProvider.get() returns the ResourceProvider object itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  private final Provider<APIService> apiServiceProvider;

  /**
   * SharedPreferences reaches the view model through Dagger like every other dependency, so its
   * binding decides which preferences instance the view model sees.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BackupDataUseCase> backupDataUseCaseProvider;

  /**
   * The providers are only stored here; nothing is resolved or built until get() runs.
   */
  public ProfileViewModel_Factory(Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<MetaRepository> metaRepositoryProvider,
      Provider<TenantsRepository> tenantsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BackupDataUseCase> backupDataUseCaseProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.metaRepositoryProvider = metaRepositoryProvider;
    this.tenantsRepositoryProvider = tenantsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.backupDataUseCaseProvider = backupDataUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Calls get() on each of the eleven providers, left to right in constructor order, and then
    // builds a fresh ProfileViewModel. Whether the dependencies are shared with other objects
    // depends on each binding, because a Provider may return the same instance or a new one.
    return newInstance(currentUserRepositoryProvider.get(), metaRepositoryProvider.get(), tenantsRepositoryProvider.get(), groupRepositoryProvider.get(), resourceProvider.get(), projectsRepositoryProvider.get(), splashRepositoryProvider.get(), responseHandlerProvider.get(), apiServiceProvider.get(), sharedPreferencesProvider.get(), backupDataUseCaseProvider.get());
  }

  /**
   * This static entry point only wraps the providers and resolves nothing; its parameter order
   * matches the constructor's.
   */
  public static ProfileViewModel_Factory create(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<MetaRepository> metaRepositoryProvider,
      Provider<TenantsRepository> tenantsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BackupDataUseCase> backupDataUseCaseProvider) {
    return new ProfileViewModel_Factory(currentUserRepositoryProvider, metaRepositoryProvider, tenantsRepositoryProvider, groupRepositoryProvider, resourceProvider, projectsRepositoryProvider, splashRepositoryProvider, responseHandlerProvider, apiServiceProvider, sharedPreferencesProvider, backupDataUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, with no providers involved. Because
   * get() delegates here, a change to the ProfileViewModel constructor only needs to be made in
   * this one call.
   */
  public static ProfileViewModel newInstance(CurrentUserRepository currentUserRepository,
      MetaRepository metaRepository, TenantsRepository tenantsRepository,
      GroupRepository groupRepository, ResourceProvider resourceProvider,
      ProjectsRepository projectsRepository, SplashRepository splashRepository,
      RemoteResponseHandler responseHandler, APIService apiService,
      SharedPreferences sharedPreferences, BackupDataUseCase backupDataUseCase) {
    return new ProfileViewModel(currentUserRepository, metaRepository, tenantsRepository, groupRepository, resourceProvider, projectsRepository, splashRepository, responseHandler, apiService, sharedPreferences, backupDataUseCase);
  }
}
