/*
 * Lets the dependency graph inject members into a TestingActivity instance.
 */
package com.privaria.control.features.testing;

public interface TestingActivity_GeneratedInjector {
  void injectTestingActivity(TestingActivity testingActivity);
}
