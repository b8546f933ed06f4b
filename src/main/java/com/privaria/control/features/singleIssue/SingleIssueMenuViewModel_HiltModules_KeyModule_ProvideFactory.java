/*
 * Wraps KeyModule.provide() as a Dagger Factory for the menu view model's key. create() hands out
 * one shared instance, and get() delegates to the static provide().
 */
package com.privaria.control.features.singleIssue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleIssueMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleIssueMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so a missing key fails during injection.
    return Preconditions.checkNotNullFromProvides(SingleIssueMenuViewModel_HiltModules.KeyModule.provide());
  }

  // Initialized once, on the first create() call, through class loading.
  private static final class InstanceHolder {
    private static final SingleIssueMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleIssueMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
