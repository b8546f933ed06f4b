/*
 * Builds LoginViewModel instances for Dagger from seven Providers. They cover the current-user,
 * login, meta and projects repositories, plus DaoProvider, RemoteResponseHandler and APIService.
 * The constructor and create() only store the Providers. get() resolves all seven and passes them
 * by position to newInstance, which calls the LoginViewModel constructor.
 */
package com.privaria.control.features.login;

import com.privaria.control.managers.DaoProvider;
import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.MetaRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  /**
   * LoginRepository also takes a RemoteResponseHandler and an APIService (see
   * LoginRepository_Factory), so the ViewModel may receive those types both directly and inside
   * the repository. Whether they are the same objects depends on the bindings' scopes.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MetaRepository> metaRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<DaoProvider> daoProvider;

  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  private final Provider<APIService> apiServiceProvider;

  public LoginViewModel_Factory(Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MetaRepository> metaRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<DaoProvider> daoProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.metaRepositoryProvider = metaRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.daoProvider = daoProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call builds a new LoginViewModel. The seven get() calls run left to right, so a failure
   * in the DaoProvider Provider (fifth) leaves the last two unresolved and no ViewModel built.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(currentUserRepositoryProvider.get(), loginRepositoryProvider.get(), metaRepositoryProvider.get(), projectsRepositoryProvider.get(), daoProvider.get(), responseHandlerProvider.get(), apiServiceProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MetaRepository> metaRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider, Provider<DaoProvider> daoProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider) {
    return new LoginViewModel_Factory(currentUserRepositoryProvider, loginRepositoryProvider, metaRepositoryProvider, projectsRepositoryProvider, daoProvider, responseHandlerProvider, apiServiceProvider);
  }

  /**
   * Static so callers can build the ViewModel from seven ready instances, without going through
   * Providers.
   */
  public static LoginViewModel newInstance(CurrentUserRepository currentUserRepository,
      LoginRepository loginRepository, MetaRepository metaRepository,
      ProjectsRepository projectsRepository, DaoProvider daoProvider,
      RemoteResponseHandler responseHandler, APIService apiService) {
    return new LoginViewModel(currentUserRepository, loginRepository, metaRepository, projectsRepository, daoProvider, responseHandler, apiService);
  }
}
