/*
 * Lets the dependency graph inject members into a SyncStatusFragment instance.
 */
package com.privaria.control.features.syncStatus;

public interface SyncStatusFragment_GeneratedInjector {
  void injectSyncStatusFragment(SyncStatusFragment syncStatusFragment);
}
