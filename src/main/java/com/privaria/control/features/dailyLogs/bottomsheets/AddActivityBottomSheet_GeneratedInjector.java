package com.privaria.control.features.dailyLogs.bottomsheets;

/**
 * Declares one method that performs member injection on a given AddActivityBottomSheet.
 */
public interface AddActivityBottomSheet_GeneratedInjector {
  void injectAddActivityBottomSheet(AddActivityBottomSheet addActivityBottomSheet);
}
