/*
 * Declares the one method that injects dependencies into a ProfileFragment.
 */
package com.privaria.control.features.sideMenu.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
