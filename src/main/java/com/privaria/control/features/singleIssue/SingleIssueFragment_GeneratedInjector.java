/*
 * Declares the single method through which Hilt injects dependencies into a SingleIssueFragment.
 */
package com.privaria.control.features.singleIssue;

public interface SingleIssueFragment_GeneratedInjector {
  void injectSingleIssueFragment(SingleIssueFragment singleIssueFragment);
}
