/*
 * Builds SelectSpaceViewModel instances for Dagger from a SpacesRepository provider and a
 * SharedPreferences provider captured in the constructor. Each get() call resolves both providers,
 * repository first, and hands them to newInstance, which calls the view model constructor. create
 * wraps the constructor for wiring code, while newInstance serves callers that already hold both
 * dependencies.
 */
package com.privaria.control.features.createFeatureItem.spaceselection;

import android.content.SharedPreferences;

import com.privaria.control.repositories.SpacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSpaceViewModel_Factory implements Factory<SelectSpaceViewModel> {
  private final Provider<SpacesRepository> spacesRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SelectSpaceViewModel_Factory(Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.spacesRepositoryProvider = spacesRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SelectSpaceViewModel get() {
    // Both providers are queried on every call; if the repository provider throws, the preferences
    // provider is never reached.
    return newInstance(spacesRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SelectSpaceViewModel_Factory create(
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SelectSpaceViewModel_Factory(spacesRepositoryProvider, sharedPreferencesProvider);
  }

  public static SelectSpaceViewModel newInstance(SpacesRepository spacesRepository,
      SharedPreferences sharedPreferences) {
    return new SelectSpaceViewModel(spacesRepository, sharedPreferences);
  }
}
