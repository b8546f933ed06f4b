/*
 * Declares the members-injection method Dagger calls to fill a LoginActivity's injected fields.
 */
package com.privaria.control.features.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
