/*
 * Declares one method for injecting dependencies into a given DocumentationFragment.
 */
package com.privaria.control.features.docs;

public interface DocumentationFragment_GeneratedInjector {
  void injectDocumentationFragment(DocumentationFragment documentationFragment);
}
