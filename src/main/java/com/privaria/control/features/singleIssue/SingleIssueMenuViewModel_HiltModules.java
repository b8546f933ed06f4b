/*
 * Registers SingleIssueMenuViewModel with Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the view model, and KeyModule adds the same name to a string set.
 */
package com.privaria.control.features.singleIssue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleIssueMenuViewModel_HiltModules {
  private SingleIssueMenuViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privaria.control.features.singleIssue.SingleIssueMenuViewModel")
    public abstract ViewModel binds(SingleIssueMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key in BindsModule exactly. If the two strings differ, the set entry
      // and the map entry no longer correspond.
      return "com.privaria.control.features.singleIssue.SingleIssueMenuViewModel";
    }
  }
}
