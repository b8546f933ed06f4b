/*
 * Builds JobManager objects from four providers: a remote response handler, an API service, a
 * projects repository and a resource provider. The static create stores the providers in a new
 * factory. Each call to get reads all four providers in that order and passes the results to
 * newInstance, which calls the JobManager constructor with the same argument order. Nothing is
 * resolved when the factory is constructed, and every get returns a new JobManager.
 */
package com.privaria.control.utils;

import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobManager_Factory implements Factory<JobManager> {
  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public JobManager_Factory(
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public JobManager get() {
    // Each dependency is read at call time. Whether two JobManagers share a dependency object
    // depends on how that provider is scoped, not on this factory.
    return newInstance(responseHandlerProvider.get(), apiServiceProvider.get(), projectsRepositoryProvider.get(), resourceProvider.get());
  }

  public static JobManager_Factory create(
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new JobManager_Factory(responseHandlerProvider, apiServiceProvider, projectsRepositoryProvider, resourceProvider);
  }

  public static JobManager newInstance(RemoteResponseHandler responseHandler,
      APIService apiService, ProjectsRepository projectsRepository,
      ResourceProvider resourceProvider) {
    return new JobManager(responseHandler, apiService, projectsRepository, resourceProvider);
  }
}
