/*
 * Builds ShareViewModel objects for Dagger. The factory holds a JobManager provider, and each
 * get() call takes a JobManager from it and passes it to newInstance, which calls the constructor.
 */
package com.privaria.control.features.share;

import com.privaria.control.utils.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<JobManager> jobManagerProvider;

  public ShareViewModel_Factory(Provider<JobManager> jobManagerProvider) {
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public ShareViewModel get() {
    // Every call builds a new ShareViewModel.
    return newInstance(jobManagerProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<JobManager> jobManagerProvider) {
    return new ShareViewModel_Factory(jobManagerProvider);
  }

  public static ShareViewModel newInstance(JobManager jobManager) {
    return new ShareViewModel(jobManager);
  }
}
