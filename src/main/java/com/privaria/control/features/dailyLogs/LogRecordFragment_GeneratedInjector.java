package com.privaria.control.features.dailyLogs;

/**
 * Declares one method that performs member injection on a given LogRecordFragment.
 */
public interface LogRecordFragment_GeneratedInjector {
  void injectLogRecordFragment(LogRecordFragment logRecordFragment);
}
