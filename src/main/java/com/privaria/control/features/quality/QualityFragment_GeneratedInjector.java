/*
 * Declares a method that performs member injection on a QualityFragment.
 */
package com.privaria.control.features.quality;

public interface QualityFragment_GeneratedInjector {
  void injectQualityFragment(QualityFragment qualityFragment);
}
