/*
 * Builds MediaUploadManager objects from Providers of a Context, an EventManager, a
 * RemoteResponseHandler and an APIService. The constructor or create stores them. Each get()
 * resolves all four in order and passes them to newInstance, which calls the MediaUploadManager
 * constructor, so each call gives a new manager. The EventManager arrives through a Provider like
 * any other dependency, so EventManager_Factory can supply it.
 */
package com.privaria.control.managers;

import android.content.Context;

import com.privaria.control.remote.APIService;
import com.privaria.control.utils.RemoteResponseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUploadManager_Factory implements Factory<MediaUploadManager> {
  private final Provider<Context> contextProvider;

  /**
   * The EventManager is requested on each get(); whether successive managers share one
   * EventManager depends on this Provider, not on this class.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<RemoteResponseHandler> responseHandlerProvider;

  /**
   * Despite its name, this holds a Provider of APIService, whose value is passed last.
   */
  private final Provider<APIService> retrofitProvider;

  /**
   * Assigns the four Providers without calling them; a null one fails only when get() runs.
   */
  public MediaUploadManager_Factory(Provider<Context> contextProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaUploadManager get() {
    // Providers are resolved left to right, so the Context comes first; if the EventManager
    // Provider throws, the handler and APIService are never requested.
    return newInstance(contextProvider.get(), eventManagerProvider.get(), responseHandlerProvider.get(), retrofitProvider.get());
  }

  public static MediaUploadManager_Factory create(Provider<Context> contextProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<RemoteResponseHandler> responseHandlerProvider,
      Provider<APIService> retrofitProvider) {
    return new MediaUploadManager_Factory(contextProvider, eventManagerProvider, responseHandlerProvider, retrofitProvider);
  }

  /**
   * Builds a MediaUploadManager from values that are already resolved, in its constructor's
   * argument order; get() delegates here.
   */
  public static MediaUploadManager newInstance(Context context, EventManager eventManager,
      RemoteResponseHandler responseHandler, APIService retrofit) {
    return new MediaUploadManager(context, eventManager, responseHandler, retrofit);
  }
}
