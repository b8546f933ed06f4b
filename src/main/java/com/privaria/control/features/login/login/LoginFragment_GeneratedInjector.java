/*
 * Declares the Dagger member-injection entry point for a LoginFragment instance.
 */
package com.privaria.control.features.login.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
