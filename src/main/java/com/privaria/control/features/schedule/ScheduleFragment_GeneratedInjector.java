/*
 * Declares the method a Dagger component uses to inject a ScheduleFragment.
 */
package com.privaria.control.features.schedule;

public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
