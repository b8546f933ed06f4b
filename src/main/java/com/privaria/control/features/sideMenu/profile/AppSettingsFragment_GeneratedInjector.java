/*
 * Declares the one method that injects dependencies into an AppSettingsFragment.
 */
package com.privaria.control.features.sideMenu.profile;

public interface AppSettingsFragment_GeneratedInjector {
  void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}
