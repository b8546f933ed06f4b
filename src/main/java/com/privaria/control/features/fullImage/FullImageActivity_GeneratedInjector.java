/*
 * Declares the members-injection method Dagger calls to fill a FullImageActivity's injected
 * fields.
 */
package com.privaria.control.features.fullImage;

public interface FullImageActivity_GeneratedInjector {
  void injectFullImageActivity(FullImageActivity fullImageActivity);
}
