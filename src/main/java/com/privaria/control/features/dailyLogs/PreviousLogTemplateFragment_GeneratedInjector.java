package com.privaria.control.features.dailyLogs;

/**
 * Declares one method that performs member injection on a given PreviousLogTemplateFragment.
 */
public interface PreviousLogTemplateFragment_GeneratedInjector {
  void injectPreviousLogTemplateFragment(PreviousLogTemplateFragment previousLogTemplateFragment);
}
