/*
 * Builds LoginRepository instances for Dagger from a RemoteResponseHandler Provider and an
 * APIService Provider, held as retrofitProvider. Each get() call resolves both Providers in that
 * order and constructs a new LoginRepository through newInstance. create() only wraps the two
 * Providers.
 */
package com.privaria.control.features.login;

import com.privaria.control.remote.APIService;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  private final Provider<APIService> retrofitProvider;

  public LoginRepository_Factory(Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> retrofitProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(responseHandlerProvider.get(), retrofitProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> retrofitProvider) {
    return new LoginRepository_Factory(responseHandlerProvider, retrofitProvider);
  }

  /**
   * Argument order follows the LoginRepository constructor: the response handler first, then the
   * API service.
   */
  public static LoginRepository newInstance(RemoteResponseHandler responseHandler,
      APIService retrofit) {
    return new LoginRepository(responseHandler, retrofit);
  }
}
