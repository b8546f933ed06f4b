/*
 * Builds CreateFeatureItemViewModel instances for Dagger from seven providers captured once in the
 * constructor. Each get() call asks every provider for a value, in constructor-parameter order,
 * and passes the results to newInstance, which calls the view model constructor directly. create
 * is the static entry point that wiring code uses and simply wraps the constructor. All view
 * models made by one factory draw from the same set of providers.
 */
package com.privaria.control.features.createFeatureItem;

import android.content.SharedPreferences;

import com.privaria.control.managers.AttachmentsManager;
import com.privaria.control.repositories.DefectsRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.useCases.CreateIssueUseCase;
import com.privaria.control.useCases.CreateRFIsUseCase;
import com.privaria.control.useCases.FetchPlansUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFeatureItemViewModel_Factory implements Factory<CreateFeatureItemViewModel> {
  /**
   * Providers are held instead of resolved dependencies, so nothing is looked up until get() runs;
   * whether each call yields a new or shared object depends on the provider's binding scope.
   */
  private final Provider<CreateIssueUseCase> createIssueUseCaseProvider;

  private final Provider<DefectsRepository> defectsRepositoryProvider;

  private final Provider<SpacesRepository> spacesRepositoryProvider;

  private final Provider<FetchPlansUseCase> fetchPlansUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AttachmentsManager> attachmentsManagerProvider;

  private final Provider<CreateRFIsUseCase> rfIsUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved here, so construction cannot fail on a
   * missing or failing binding.
   */
  public CreateFeatureItemViewModel_Factory(
      Provider<CreateIssueUseCase> createIssueUseCaseProvider,
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<CreateRFIsUseCase> rfIsUseCaseProvider) {
    this.createIssueUseCaseProvider = createIssueUseCaseProvider;
    this.defectsRepositoryProvider = defectsRepositoryProvider;
    this.spacesRepositoryProvider = spacesRepositoryProvider;
    this.fetchPlansUseCaseProvider = fetchPlansUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.attachmentsManagerProvider = attachmentsManagerProvider;
    this.rfIsUseCaseProvider = rfIsUseCaseProvider;
  }

  @Override
  public CreateFeatureItemViewModel get() {
    // Providers are invoked left to right on every call, so an exception from any one of them
    // aborts before the view model exists; argument order must match the parameters of
    // newInstance.
    return newInstance(createIssueUseCaseProvider.get(), defectsRepositoryProvider.get(), spacesRepositoryProvider.get(), fetchPlansUseCaseProvider.get(), sharedPreferencesProvider.get(), attachmentsManagerProvider.get(), rfIsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CreateFeatureItemViewModel_Factory create(
      Provider<CreateIssueUseCase> createIssueUseCaseProvider,
      Provider<DefectsRepository> defectsRepositoryProvider,
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<FetchPlansUseCase> fetchPlansUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AttachmentsManager> attachmentsManagerProvider,
      Provider<CreateRFIsUseCase> rfIsUseCaseProvider) {
    return new CreateFeatureItemViewModel_Factory(createIssueUseCaseProvider, defectsRepositoryProvider, spacesRepositoryProvider, fetchPlansUseCaseProvider, sharedPreferencesProvider, attachmentsManagerProvider, rfIsUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers.
   * The parameter order mirrors the view model constructor, so a change there requires matching
   * changes here, in get() and in the provider fields.
   */
  public static CreateFeatureItemViewModel newInstance(CreateIssueUseCase createIssueUseCase,
      DefectsRepository defectsRepository, SpacesRepository spacesRepository,
      FetchPlansUseCase fetchPlansUseCase, SharedPreferences sharedPreferences,
      AttachmentsManager attachmentsManager, CreateRFIsUseCase rfIsUseCase) {
    return new CreateFeatureItemViewModel(createIssueUseCase, defectsRepository, spacesRepository, fetchPlansUseCase, sharedPreferences, attachmentsManager, rfIsUseCase);
  }
}
