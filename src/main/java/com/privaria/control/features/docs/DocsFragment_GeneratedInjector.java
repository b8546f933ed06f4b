/*
 * Declares one method for injecting dependencies into a given DocsFragment.
 */
package com.privaria.control.features.docs;

public interface DocsFragment_GeneratedInjector {
  void injectDocsFragment(DocsFragment docsFragment);
}
