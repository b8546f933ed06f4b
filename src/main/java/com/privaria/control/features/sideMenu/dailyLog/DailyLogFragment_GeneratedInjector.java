/*
 * Declares the one method that injects dependencies into a DailyLogFragment.
 */
package com.privaria.control.features.sideMenu.dailyLog;

public interface DailyLogFragment_GeneratedInjector {
  void injectDailyLogFragment(DailyLogFragment dailyLogFragment);
}
