/*
 * Declares the one method that injects dependencies into a ProfileActivity.
 */
package com.privaria.control.features.sideMenu.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
