/*
 * Declares the single method through which SplashActivity receives its injected dependencies.
 */
package com.privaria.control.features.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
