/*
 * Builds SingleIssueMenuViewModel instances from a single CurrentUserRepository provider. Both the
 * constructor and create store that provider. Each get() call resolves the provider and builds a
 * new view model through newInstance.
 */
package com.privaria.control.features.singleIssue;

import com.privaria.control.repositories.CurrentUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleIssueMenuViewModel_Factory implements Factory<SingleIssueMenuViewModel> {
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  public SingleIssueMenuViewModel_Factory(
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public SingleIssueMenuViewModel get() {
    // The repository is resolved on every call rather than once. Reusing one repository depends on
    // how that provider is bound.
    return newInstance(currentUserRepositoryProvider.get());
  }

  public static SingleIssueMenuViewModel_Factory create(
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    return new SingleIssueMenuViewModel_Factory(currentUserRepositoryProvider);
  }

  // Builds the view model directly from an already-resolved repository, without a provider.
  public static SingleIssueMenuViewModel newInstance(CurrentUserRepository currentUserRepository) {
    return new SingleIssueMenuViewModel(currentUserRepository);
  }
}
