package com.privaria.control.features.dailyLogs;

/**
 * Declares one method that performs member injection on a given LogTemplateFragment.
 */
public interface LogTemplateFragment_GeneratedInjector {
  void injectLogTemplateFragment(LogTemplateFragment logTemplateFragment);
}
