/*
 * Builds SplashViewModel instances for Dagger from nine providers, one for each constructor
 * dependency. These include the splash repository, the user, project, timestamp and meta
 * repositories, and the FCM, event and network managers. The constructor stores the providers.
 * Each call to get asks all nine for a value and passes them, in a fixed order, through
 * newInstance to the view model constructor. create mirrors the constructor as a static entry
 * point, and newInstance can be called directly when the dependencies are already built. Adding or
 * reordering a constructor dependency means changing all four members together.
 */
package com.privaria.control.features.splash;

import com.privaria.control.fcm.FcmManager;
import com.privaria.control.managers.EventManager;
import com.privaria.control.managers.NetworkManager;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.MetaRepository;
import com.privaria.control.repositories.ProjectTimestampRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.useCases.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider;

  private final Provider<MetaRepository> metaRepositoryProvider;

  private final Provider<FcmManager> fcmManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * This field holds a Provider of ResourceProvider, not a ResourceProvider itself; get calls its
   * get method like every other provider field.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * The parameter order here sets the order that create must follow when it forwards its
   * arguments.
   */
  public SplashViewModel_Factory(Provider<SplashRepository> splashRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<MetaRepository> metaRepositoryProvider, Provider<FcmManager> fcmManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.projectTimestampRepositoryProvider = projectTimestampRepositoryProvider;
    this.metaRepositoryProvider = metaRepositoryProvider;
    this.fcmManagerProvider = fcmManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.resourceProvider = resourceProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // All nine providers are asked on every call, in field order. Any of them can return a new or
    // a shared object depending on its scope.
    return newInstance(splashRepositoryProvider.get(), currentUserRepositoryProvider.get(), projectsRepositoryProvider.get(), projectTimestampRepositoryProvider.get(), metaRepositoryProvider.get(), fcmManagerProvider.get(), eventManagerProvider.get(), resourceProvider.get(), networkManagerProvider.get());
  }

  /**
   * Takes the same nine providers, in the same order, as the public constructor, and forwards them
   * unchanged.
   */
  public static SplashViewModel_Factory create(
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ProjectTimestampRepository> projectTimestampRepositoryProvider,
      Provider<MetaRepository> metaRepositoryProvider, Provider<FcmManager> fcmManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SplashViewModel_Factory(splashRepositoryProvider, currentUserRepositoryProvider, projectsRepositoryProvider, projectTimestampRepositoryProvider, metaRepositoryProvider, fcmManagerProvider, eventManagerProvider, resourceProvider, networkManagerProvider);
  }

  /**
   * The arguments go to the SplashViewModel constructor unchanged and in this order, so the two
   * lists must stay aligned.
   */
  public static SplashViewModel newInstance(SplashRepository splashRepository,
      CurrentUserRepository currentUserRepository, ProjectsRepository projectsRepository,
      ProjectTimestampRepository projectTimestampRepository, MetaRepository metaRepository,
      FcmManager fcmManager, EventManager eventManager, ResourceProvider resourceProvider,
      NetworkManager networkManager) {
    return new SplashViewModel(splashRepository, currentUserRepository, projectsRepository, projectTimestampRepository, metaRepository, fcmManager, eventManager, resourceProvider, networkManager);
  }
}
