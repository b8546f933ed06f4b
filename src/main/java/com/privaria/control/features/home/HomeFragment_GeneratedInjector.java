/*
 * Declares the members-injection method Dagger calls to fill a HomeFragment's injected fields.
 */
package com.privaria.control.features.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
