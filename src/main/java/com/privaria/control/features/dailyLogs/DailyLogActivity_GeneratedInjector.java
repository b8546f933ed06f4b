/*
 * Declares one method that performs member injection on a given DailyLogActivity.
 */
package com.privaria.control.features.dailyLogs;

public interface DailyLogActivity_GeneratedInjector {
  void injectDailyLogActivity(DailyLogActivity dailyLogActivity);
}
