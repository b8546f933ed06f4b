/*
 * Lets the dependency graph inject members into a SyncStatusActivity instance.
 */
package com.privaria.control.features.syncStatus;

public interface SyncStatusActivity_GeneratedInjector {
  void injectSyncStatusActivity(SyncStatusActivity syncStatusActivity);
}
