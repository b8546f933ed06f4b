/*
 * Builds a CreateChecklistViewModel from five providers, one of which is for SharedPreferences.
 * The public constructor and create both just store the providers. Each get call pulls one value
 * from each provider and passes them to newInstance, which calls the constructor, so each get call
 * yields a fresh view model.
 */
package com.privaria.control.features.createChecklist;

import android.content.SharedPreferences;

import com.privaria.control.repositories.ChapterRepository;
import com.privaria.control.repositories.ChecklistRepository;
import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateChecklistViewModel_Factory implements Factory<CreateChecklistViewModel> {
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  // SharedPreferences is passed through like the repositories. Which preferences file it points to
  // is decided by whatever supplies this provider.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  // Stores the providers without resolving them. A null provider only shows up as a
  // NullPointerException when get dereferences it.
  public CreateChecklistViewModel_Factory(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
  }

  @Override
  public CreateChecklistViewModel get() {
    // The arguments follow the constructor order: current user, inspection, chapter,
    // SharedPreferences, checklist. Changing the view model's parameters means updating this line
    // and newInstance together.
    return newInstance(currentUserRepositoryProvider.get(), inspectionRepositoryProvider.get(), chapterRepositoryProvider.get(), sharedPreferencesProvider.get(), checklistRepositoryProvider.get());
  }

  public static CreateChecklistViewModel_Factory create(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider) {
    return new CreateChecklistViewModel_Factory(currentUserRepositoryProvider, inspectionRepositoryProvider, chapterRepositoryProvider, sharedPreferencesProvider, checklistRepositoryProvider);
  }

  // Constructs the view model directly from resolved values, for callers that do not go through
  // the providers.
  public static CreateChecklistViewModel newInstance(CurrentUserRepository currentUserRepository,
      InspectionRepository inspectionRepository, ChapterRepository chapterRepository,
      SharedPreferences sharedPreferences, ChecklistRepository checklistRepository) {
    return new CreateChecklistViewModel(currentUserRepository, inspectionRepository, chapterRepository, sharedPreferences, checklistRepository);
  }
}
