/*
 * Declares the one method through which an IssuesFragment receives its injected dependencies.
 */
package com.privaria.control.features.quality.issues;

public interface IssuesFragment_GeneratedInjector {
  void injectIssuesFragment(IssuesFragment issuesFragment);
}
