/*
 * Builds SingleWorkflowViewModel instances for Dagger from two stored providers, one for the
 * current user repository and one for the workflow repository. Each get call resolves both
 * providers and hands the results to newInstance, which calls the view model constructor. The
 * constructor and the static create method are interchangeable ways to build the factory.
 */
package com.privaria.control.features.quality.singleWorkflow;

import com.privaria.control.repositories.CurrentUserRepository;
import com.privaria.control.repositories.WorkflowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleWorkflowViewModel_Factory implements Factory<SingleWorkflowViewModel> {
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  public SingleWorkflowViewModel_Factory(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public SingleWorkflowViewModel get() {
    // Providers are resolved anew on each call, and the argument order must match the
    // SingleWorkflowViewModel constructor: current user first, then workflow.
    return newInstance(currentUserRepositoryProvider.get(), workflowRepositoryProvider.get());
  }

  public static SingleWorkflowViewModel_Factory create(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    return new SingleWorkflowViewModel_Factory(currentUserRepositoryProvider, workflowRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved repositories, without going through any
   * provider.
   */
  public static SingleWorkflowViewModel newInstance(CurrentUserRepository currentUserRepository,
      WorkflowRepository workflowRepository) {
    return new SingleWorkflowViewModel(currentUserRepository, workflowRepository);
  }
}
