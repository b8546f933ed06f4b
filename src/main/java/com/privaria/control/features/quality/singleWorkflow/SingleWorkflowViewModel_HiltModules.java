/*
 * Registers SingleWorkflowViewModel with Hilt through two Dagger modules. KeyModule contributes
 * its fully qualified class name to a set of strings, and BindsModule maps that same string to the
 * view model. The two string literals must stay equal so the key and the map entry match.
 */
package com.privaria.control.features.quality.singleWorkflow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleWorkflowViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of modules from being instantiated.
   */
  private SingleWorkflowViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privaria.control.features.quality.singleWorkflow.SingleWorkflowViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.quality.singleWorkflow.SingleWorkflowViewModel")
    public abstract ViewModel binds(SingleWorkflowViewModel vm);
  }
}
