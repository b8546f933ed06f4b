/*
 * Declares a method that performs member injection on a PermissionsActivity.
 */
package com.privaria.control.features.permissions;

public interface PermissionsActivity_GeneratedInjector {
  void injectPermissionsActivity(PermissionsActivity permissionsActivity);
}
