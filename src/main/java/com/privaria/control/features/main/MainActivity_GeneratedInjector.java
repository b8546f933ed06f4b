/*
 * Declares the Dagger member-injection entry point for a MainActivity instance.
 */
package com.privaria.control.features.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
