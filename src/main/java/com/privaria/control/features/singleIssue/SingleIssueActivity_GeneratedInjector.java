/*
 * Declares the single method through which Hilt injects dependencies into a SingleIssueActivity.
 */
package com.privaria.control.features.singleIssue;

public interface SingleIssueActivity_GeneratedInjector {
  void injectSingleIssueActivity(SingleIssueActivity singleIssueActivity);
}
