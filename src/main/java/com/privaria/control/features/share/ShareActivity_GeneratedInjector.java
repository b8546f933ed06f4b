/*
 * Declares the one method that injects dependencies into a ShareActivity.
 */
package com.privaria.control.features.share;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
