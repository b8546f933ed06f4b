/*
 * Builds SplashRepository instances for Dagger from two providers, one for the remote response
 * handler and one for the API service. Each get call takes one value from each provider and passes
 * both through newInstance to the repository constructor.
 */
package com.privaria.control.features.splash;

import com.privaria.control.remote.APIService;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  private final Provider<APIService> apiServiceProvider;

  public SplashRepository_Factory(Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SplashRepository get() {
    // Both providers are asked on every call, so whether two repositories share a handler or a
    // service depends on how each provider is scoped.
    return newInstance(responseHandlerProvider.get(), apiServiceProvider.get());
  }

  public static SplashRepository_Factory create(
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> apiServiceProvider) {
    return new SplashRepository_Factory(responseHandlerProvider, apiServiceProvider);
  }

  /**
   * The arguments go to the SplashRepository constructor in this order: response handler first,
   * then API service.
   */
  public static SplashRepository newInstance(RemoteResponseHandler responseHandler,
      APIService apiService) {
    return new SplashRepository(responseHandler, apiService);
  }
}
