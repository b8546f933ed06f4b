/*
 * Wraps the InspectionItemIssuesViewModel key string from KeyModule in a Dagger Factory with one
 * shared instance. Calls to get go through provide, which checks the KeyModule result with
 * checkNotNullFromProvides and throws if it is null before it can reach the string set.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InspectionItemIssuesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single lazily initialized instance, since the factory has no state of its own.
   */
  public static InspectionItemIssuesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InspectionItemIssuesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InspectionItemIssuesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InspectionItemIssuesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
