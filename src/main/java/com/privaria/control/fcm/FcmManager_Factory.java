/*
 * Builds FcmManager instances for Dagger. The three providers are stored at construction. Each
 * get() call pulls a value from every provider and passes them to the FcmManager constructor in a
 * fixed order.
 */
package com.privaria.control.fcm;

import com.privaria.control.remote.APIService;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmManager_Factory implements Factory<FcmManager> {
  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  private final Provider<APIService> retrofitProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public FcmManager_Factory(Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> retrofitProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.retrofitProvider = retrofitProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  /**
   * Values are fetched on every call, so whether the same handler, API service or repository comes
   * back depends on each provider's scope, not on this factory.
   */
  @Override
  public FcmManager get() {
    return newInstance(responseHandlerProvider.get(), retrofitProvider.get(), currentUserRepositoryProvider.get());
  }

  public static FcmManager_Factory create(
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> retrofitProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    return new FcmManager_Factory(responseHandlerProvider, retrofitProvider, currentUserRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it bypasses the providers
   * entirely.
   */
  public static FcmManager newInstance(RemoteResponseHandler responseHandler, APIService retrofit,
      CurrentUserRepository currentUserRepository) {
    return new FcmManager(responseHandler, retrofit, currentUserRepository);
  }
}
