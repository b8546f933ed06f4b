/*
 * Declares the one method through which a SingleWorkflowFragment receives its injected
 * dependencies.
 */
package com.privaria.control.features.quality.singleWorkflow;

public interface SingleWorkflowFragment_GeneratedInjector {
  void injectSingleWorkflowFragment(SingleWorkflowFragment singleWorkflowFragment);
}
