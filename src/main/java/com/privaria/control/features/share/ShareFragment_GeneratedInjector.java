/*
 * Declares the one method that injects dependencies into a ShareFragment.
 */
package com.privaria.control.features.share;

public interface ShareFragment_GeneratedInjector {
  void injectShareFragment(ShareFragment shareFragment);
}
