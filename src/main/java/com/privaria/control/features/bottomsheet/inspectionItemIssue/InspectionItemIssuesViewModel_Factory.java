/*
 * Builds InspectionItemIssuesViewModel instances for Dagger from a DefectsRepository. The factory
 * holds a Provider, not a repository, so each get call fetches a repository at that moment and
 * hands it to newInstance, which creates a new view model every time.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue;

import com.privaria.control.repositories.DefectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionItemIssuesViewModel_Factory implements Factory<InspectionItemIssuesViewModel> {
  private final Provider<DefectsRepository> defectsRepositoryProvider;

  public InspectionItemIssuesViewModel_Factory(
      Provider<DefectsRepository> defectsRepositoryProvider) {
    this.defectsRepositoryProvider = defectsRepositoryProvider;
  }

  @Override
  public InspectionItemIssuesViewModel get() {
    return newInstance(defectsRepositoryProvider.get());
  }

  /**
   * A new factory is created on each call because each factory is bound to its own provider,
   * unlike the shared holder instance that the no-argument factories use.
   */
  public static InspectionItemIssuesViewModel_Factory create(
      Provider<DefectsRepository> defectsRepositoryProvider) {
    return new InspectionItemIssuesViewModel_Factory(defectsRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the provider.
   */
  public static InspectionItemIssuesViewModel newInstance(DefectsRepository defectsRepository) {
    return new InspectionItemIssuesViewModel(defectsRepository);
  }
}
