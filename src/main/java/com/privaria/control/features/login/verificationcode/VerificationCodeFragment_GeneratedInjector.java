/*
 * Declares the Dagger member-injection entry point for a VerificationCodeFragment instance.
 */
package com.privaria.control.features.login.verificationcode;

public interface VerificationCodeFragment_GeneratedInjector {
  void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment);
}
