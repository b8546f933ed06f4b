/*
 * Provides the SingleWorkflowViewModel key string to Dagger's string set. create always hands back
 * the single instance kept in the nested holder class, which the JVM creates on first use. Both
 * get and provide read the value from KeyModule.provide and pass it through a null check.
 */
package com.privaria.control.features.quality.singleWorkflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleWorkflowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleWorkflowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleWorkflowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SingleWorkflowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleWorkflowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
