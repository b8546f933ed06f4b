/*
 * Builds SaveDatabaseWorker from only the context and worker parameters. The factory injects
 * nothing and holds no state, so every call to get behaves the same and simply forwards to
 * newInstance.
 */
package com.privaria.control.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SaveDatabaseWorker_Factory {
  public SaveDatabaseWorker_Factory() {
  }

  public SaveDatabaseWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params);
  }

  public static SaveDatabaseWorker_Factory create() {
    return new SaveDatabaseWorker_Factory();
  }

  public static SaveDatabaseWorker newInstance(Context appContext, WorkerParameters params) {
    return new SaveDatabaseWorker(appContext, params);
  }
}
