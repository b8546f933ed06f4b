/*
 * Declares the members-injection method Dagger calls to fill a FullImageFragment's injected
 * fields.
 */
package com.privaria.control.features.fullImage;

public interface FullImageFragment_GeneratedInjector {
  void injectFullImageFragment(FullImageFragment fullImageFragment);
}
