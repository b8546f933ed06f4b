package com.privaria.control.features.quality.singleWorkflow;

/**
 * Declares the one method through which a SingleWorkflowActivity receives its injected
 * dependencies.
 */
public interface SingleWorkflowActivity_GeneratedInjector {
  void injectSingleWorkflowActivity(SingleWorkflowActivity singleWorkflowActivity);
}
